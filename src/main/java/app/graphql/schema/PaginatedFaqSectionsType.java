/*
 * Holds the schema object type "PaginatedFaqSections", built once at class load and returned by
 * both the static getter and the Companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaginatedFaqSectionsType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // The builder receives only the type name.
    type = (new ObjectType.Builder("PaginatedFaqSections")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return PaginatedFaqSectionsType.getType();
    }
    
    private Companion() {}
  }
}
