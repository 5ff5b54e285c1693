package app.graphql.schema;

import x0.u_2;
import x5.g_2;

/**
 * Scalar "Date" is paired with "java.util.Date", the same class name the Datetime scalar uses.
 */
public final class DateScalarType {
  public static final Companion Companion = new Companion(null);
  
  private static final u_2 type = new u_2("Date", "java.util.Date");
  
  public static final u_2 getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final u_2 getType() {
      return DateScalarType.getType();
    }
    
    private Companion() {}
  }
}
