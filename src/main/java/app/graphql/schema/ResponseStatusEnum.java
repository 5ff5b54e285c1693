package app.graphql.schema;

import k5.o_2;
import q5.a_2;
import q5.b_2;
import x0.x_2;
import x5.g_2;
import x5.l_2;

/**
 * Backs the schema enum "ResponseStatuses" (plural). Its value list holds only ERROR and OK;
 * UNKNOWN__ is the local fallback.
 */
public enum ResponseStatusEnum {
  ERROR("ERROR"),
  OK("OK"),
  UNKNOWN__("UNKNOWN__");
  
  private static final a_2 entries = b_2.a(values());
  
  public static final Companion Companion = new Companion(null);
  
  private static final x_2 type = new x_2("ResponseStatuses", o_2.l(new String[]{"ERROR", "OK"}));
  
  private final String rawValue;
  
  ResponseStatusEnum(String rawValue) {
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
      return ResponseStatusEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final ResponseStatusEnum fromRawValue(String rawValue) {
      l_2.e(rawValue, "rawValue");
      // Linear scan over the three constants; the first constant whose raw value equals the input
      // is returned.
      ResponseStatusEnum[] arrayOfResponseStatusEnum = ResponseStatusEnum.values();
      int length = arrayOfResponseStatusEnum.length;
      int i = 0;
      while (true) {
        ResponseStatusEnum responseStatusEnum;
        if (i < length) {
          responseStatusEnum = arrayOfResponseStatusEnum[i];
          if (!l_2.a(responseStatusEnum.getRawValue(), rawValue)) {
            i++;
            continue;
          } 
        } else {
          responseStatusEnum = null;
        } 
        return (responseStatusEnum == null) ? ResponseStatusEnum.UNKNOWN__ : responseStatusEnum; 
      } 
    }
    
    private Companion() {}
  }
}
