/*
 * Holds the schema object type "PaginatedTrips", built once at class load; both getters return
 * that same instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaginatedTripsType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the type name is passed to the builder before build is called.
    type = (new ObjectType.Builder("PaginatedTrips")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return PaginatedTripsType.getType();
    }
    
    private Companion() {}
  }
}
