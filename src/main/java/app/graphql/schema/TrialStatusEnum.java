package app.graphql.schema;

import k5.o_2;
import q5.a_2;
import q5.b_2;
import x0.x_2;
import x5.g_2;
import x5.l_2;

/**
 * Values of the schema enum "TrialStatus". Raw values equal the constant names, but lookup goes by
 * rawValue, so renaming a constant alone leaves parsing unchanged.
 */
public enum TrialStatusEnum {
  COMPLETED("COMPLETED"),
  CONTACT_AGENT("CONTACT_AGENT"),
  ENROLLED("ENROLLED"),
  EXPIRED("EXPIRED"),
  IN_PROGRESS("IN_PROGRESS"),
  UNKNOWN__("UNKNOWN__");
  
  private static final a_2 entries = b_2.a(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * Five schema values, with UNKNOWN__ left out. Keep this list in step with the constants above.
   */
  private static final x_2 type = new x_2("TrialStatus", o_2.l(new String[] { "COMPLETED", "CONTACT_AGENT", "ENROLLED", "EXPIRED", "IN_PROGRESS" }));
  
  private final String rawValue;
  
  TrialStatusEnum(String rawValue) {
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
      return TrialStatusEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final TrialStatusEnum fromRawValue(String rawValue) {
      l_2.e(rawValue, "rawValue");
      TrialStatusEnum[] arrayOfTrialStatusEnum = TrialStatusEnum.values();
      int length = arrayOfTrialStatusEnum.length;
      int i = 0;
      while (true) {
        TrialStatusEnum trialStatusEnum;
        if (i < length) {
          trialStatusEnum = arrayOfTrialStatusEnum[i];
          if (!l_2.a(trialStatusEnum.getRawValue(), rawValue)) {
            i++;
            continue;
          } 
        } else {
          trialStatusEnum = null;
        } 
        return (trialStatusEnum == null) ? TrialStatusEnum.UNKNOWN__ : trialStatusEnum; 
      } 
    }
    
    private Companion() {}
  }
}
