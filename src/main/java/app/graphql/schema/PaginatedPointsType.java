/*
 * Holds the schema object type "PaginatedPoints", built once at class load and shared by the
 * static getter and the Companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaginatedPointsType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // The builder receives only the name before build is called.
    type = (new ObjectType.Builder("PaginatedPoints")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return PaginatedPointsType.getType();
    }
    
    private Companion() {}
  }
}
