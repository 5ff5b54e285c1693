package app.graphql.schema;

import x0.u_2;
import x5.g_2;

/**
 * Scalar "Datetime" shares the "java.util.Date" class name with the Date scalar; the two differ
 * only in name.
 */
public final class DatetimeScalarType {
  public static final Companion Companion = new Companion(null);
  
  private static final u_2 type = new u_2("Datetime", "java.util.Date");
  
  public static final u_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final u_2 getType() {
      return DatetimeScalarType.getType();
    }
    
    private Companion() {}
  }
}
