package app.graphql.schema;

import x0.I_2;
import x5.g_2;

/**
 * Schema object type "Tos", built once; the Companion getter only forwards to the static one.
 */
public final class TosType {
  public static final Companion Companion = new Companion(null);
  
  private static final I_2 type;
  
  static {
    type = (new I_2.a_2("Tos")).a();
  }
  
  public static final I_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final I_2 getType() {
      return TosType.getType();
    }
    
    private Companion() {}
  }
}
