package app.graphql.schema;

import x0.I_2;
import x5.g_2;

/**
 * Schema object type "PaginatedFaqSections", built once at class load; both getters hand back that
 * same instance.
 */
public final class PaginatedFaqSectionsType {
  public static final Companion Companion = new Companion(null);
  
  private static final I_2 type;
  
  static {
    type = (new I_2.a_2("PaginatedFaqSections")).a();
  }
  
  public static final I_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final I_2 getType() {
      return PaginatedFaqSectionsType.getType();
    }
    
    private Companion() {}
  }
}
