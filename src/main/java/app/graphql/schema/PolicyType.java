package app.graphql.schema;

import x0.I_2;
import x5.g_2;

/**
 * Holds the schema object type "Policy", built once at class load and shared by all callers.
 */
public final class PolicyType {
  public static final Companion Companion = new Companion(null);
  
  private static final I_2 type;
  
  static {
    type = (new I_2.a_2("Policy")).a();
  }
  
  public static final I_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final I_2 getType() {
      return PolicyType.getType();
    }
    
    private Companion() {}
  }
}
