/*
 * Holds the schema object type "RootMutationType", built once at class load; the Companion getter
 * forwards to the static getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RootMutationType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the type name is passed to the builder before build is called.
    type = (new ObjectType.Builder("RootMutationType")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return RootMutationType.getType();
    }
    
    private Companion() {}
  }
}
