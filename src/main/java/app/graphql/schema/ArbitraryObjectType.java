package app.graphql.schema;

import x0.u_2;
import x5.g_2;

/**
 * Custom scalar "ArbitraryObject", paired with the type name "kotlin.Any" given as a plain string.
 */
public final class ArbitraryObjectType {
  public static final Companion Companion = new Companion(null);
  
  private static final u_2 type = new u_2("ArbitraryObject", "kotlin.Any");
  
  public static final u_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final u_2 getType() {
      return ArbitraryObjectType.getType();
    }
    
    private Companion() {}
  }
}
