/*
 * Holds the schema object type "TripCategory", built once at class load; the static getter and the
 * Companion getter return it.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TripCategoryType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // The builder receives only the type name.
    type = (new ObjectType.Builder("TripCategory")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return TripCategoryType.getType();
    }
    
    private Companion() {}
  }
}
