package app.graphql.schema;

import k5.o_2;
import q5.a_2;
import q5.b_2;
import x0.x_2;
import x5.g_2;
import x5.l_2;

/**
 * Constants for the schema enum "PointType". UNKNOWN__ is left out of the schema value list, so it
 * exists only on this side as the catch-all.
 */
public enum PointTypeEnum {
  ALERT("ALERT"),
  EVENT("EVENT"),
  UNKNOWN__("UNKNOWN__");
  
  private static final a_2 entries = b_2.a(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * A new constant needs its raw value added to this list too; the list never includes UNKNOWN__.
   */
  private static final x_2 type = new x_2("PointType", o_2.l(new String[]{"ALERT", "EVENT"}));
  
  private final String rawValue;
  
  PointTypeEnum(String rawValue) {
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
      return PointTypeEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final PointTypeEnum fromRawValue(String rawValue) {
      l_2.e(rawValue, "rawValue");
      PointTypeEnum[] arrayOfPointTypeEnum = PointTypeEnum.values();
      int length = arrayOfPointTypeEnum.length;
      int i = 0;
      while (true) {
        PointTypeEnum pointTypeEnum;
        if (i < length) {
          pointTypeEnum = arrayOfPointTypeEnum[i];
          if (!l_2.a(pointTypeEnum.getRawValue(), rawValue)) {
            i++;
            continue;
          } 
        } else {
          pointTypeEnum = null;
        } 
        // An input of exactly "UNKNOWN__" matches the last constant directly instead of falling
        // through.
        return (pointTypeEnum == null) ? PointTypeEnum.UNKNOWN__ : pointTypeEnum; 
      } 
    }
    
    private Companion() {}
  }
}
