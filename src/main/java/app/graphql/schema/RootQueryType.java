package app.graphql.schema;

import x0.I_2;
import x5.g_2;

/**
 * The schema name keeps its "Type" suffix, "RootQueryType", and so differs from the pattern the
 * other object types follow.
 */
public final class RootQueryType {
  public static final Companion Companion = new Companion(null);
  
  private static final I_2 type;
  
  static {
    type = (new I_2.a_2("RootQueryType")).a();
  }
  
  public static final I_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final I_2 getType() {
      return RootQueryType.getType();
    }
    
    private Companion() {}
  }
}
