/*
 * Holds the schema object type "RootQueryType", built once at class load and returned by both the
 * static getter and the Companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RootQueryType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // The builder receives only the type name.
    type = (new ObjectType.Builder("RootQueryType")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return RootQueryType.getType();
    }
    
    private Companion() {}
  }
}
