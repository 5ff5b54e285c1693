package app.graphql.schema;

import x0.I_2;
import x5.g_2;

/**
 * Holds the schema object type "PaginatedFaqItems"; it is created once in the static block and
 * never replaced.
 */
public final class PaginatedFaqItemsType {
  public static final Companion Companion = new Companion(null);
  
  private static final I_2 type;
  
  static {
    type = (new I_2.a_2("PaginatedFaqItems")).a();
  }
  
  public static final I_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final I_2 getType() {
      return PaginatedFaqItemsType.getType();
    }
    
    private Companion() {}
  }
}
