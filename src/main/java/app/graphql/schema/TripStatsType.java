package app.graphql.schema;

import x0.I_2;
import x5.g_2;

/**
 * Schema object type "TripStats", built once; the Companion getter only forwards to the static
 * one.
 */
public final class TripStatsType {
  public static final Companion Companion = new Companion(null);
  
  private static final I_2 type;
  
  static {
    type = (new I_2.a_2("TripStats")).a();
  }
  
  public static final I_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final I_2 getType() {
      return TripStatsType.getType();
    }
    
    private Companion() {}
  }
}
