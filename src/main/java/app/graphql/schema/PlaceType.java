/*
 * Holds the schema object type "Place", built once at class load; the Companion getter forwards to
 * the static one, so both return it.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the name is set on the builder.
    type = (new ObjectType.Builder("Place")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return PlaceType.getType();
    }
    
    private Companion() {}
  }
}
