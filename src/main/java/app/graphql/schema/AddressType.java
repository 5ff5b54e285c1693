package app.graphql.schema;

import x0.I_2;
import x5.g_2;

/**
 * Holds the schema object type "Address", built once when the class loads and shared by all
 * callers.
 */
public final class AddressType {
  public static final Companion Companion = new Companion(null);
  
  private static final I_2 type;
  
  static {
    type = (new I_2.a_2("Address")).a();
  }
  
  public static final I_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final I_2 getType() {
      return AddressType.getType();
    }
    
    private Companion() {}
  }
}
