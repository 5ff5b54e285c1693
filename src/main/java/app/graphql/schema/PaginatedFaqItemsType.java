/*
 * Holds the schema object type "PaginatedFaqItems", built once at class load; the Companion getter
 * forwards to the static getter, so both share it.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaginatedFaqItemsType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the name is set before build is called.
    type = (new ObjectType.Builder("PaginatedFaqItems")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return PaginatedFaqItemsType.getType();
    }
    
    private Companion() {}
  }
}
