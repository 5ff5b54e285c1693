package app.graphql.schema;

import k5.o_2;
import q5.a_2;
import q5.b_2;
import x0.x_2;
import x5.g_2;
import x5.l_2;

/**
 * Constants for the schema enum "ReenrollRequestStatus". UNKNOWN__ stays out of the schema list,
 * and any raw string without a matching constant still maps to it.
 */
public enum ReenrollRequestStatusEnum {
  APPROVED("APPROVED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  UNKNOWN__("UNKNOWN__");
  
  private static final a_2 entries = b_2.a(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * The list follows the constant order. A new status needs an entry here as well as a constant
   * above.
   */
  private static final x_2 type = new x_2("ReenrollRequestStatus", o_2.l(new String[] { "APPROVED", "DECLINED", "PENDING" }));
  
  private final String rawValue;
  
  ReenrollRequestStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }
  
  public static final x_2 getType() {
    return type;
  }
  
  public final String getRawValue() {
    return this.rawValue;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    public final x_2 getType() {
      return ReenrollRequestStatusEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final ReenrollRequestStatusEnum fromRawValue(String rawValue) {
      l_2.e(rawValue, "rawValue");
      // values() returns a fresh array on each call, so every lookup allocates and scans all four
      // constants.
      ReenrollRequestStatusEnum[] arrayOfReenrollRequestStatusEnum = ReenrollRequestStatusEnum.values();
      int length = arrayOfReenrollRequestStatusEnum.length;
      int i = 0;
      while (true) {
        ReenrollRequestStatusEnum reenrollRequestStatusEnum;
        if (i < length) {
          reenrollRequestStatusEnum = arrayOfReenrollRequestStatusEnum[i];
          if (!l_2.a(reenrollRequestStatusEnum.getRawValue(), rawValue)) {
            i++;
            continue;
          } 
        } else {
          reenrollRequestStatusEnum = null;
        } 
        return (reenrollRequestStatusEnum == null) ? ReenrollRequestStatusEnum.UNKNOWN__ : reenrollRequestStatusEnum; 
      } 
    }
    
    private Companion() {}
  }
}
