/*
 * Holds the schema object type "ResponseStatus", built once at class load and shared by the static
 * getter and the Companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResponseStatusType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // The builder is given only the type name.
    type = (new ObjectType.Builder("ResponseStatus")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return ResponseStatusType.getType();
    }
    
    private Companion() {}
  }
}
