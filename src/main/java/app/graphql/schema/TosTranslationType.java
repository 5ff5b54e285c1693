/*
 * Holds the schema object type "TosTranslation", built once at class load; the static getter and
 * the Companion getter share that instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TosTranslationType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the type name is set before build is called.
    type = (new ObjectType.Builder("TosTranslation")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return TosTranslationType.getType();
    }
    
    private Companion() {}
  }
}
