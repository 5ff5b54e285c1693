package app.graphql.schema;

import k5.o_2;
import q5.a_2;
import q5.b_2;
import x0.x_2;
import x5.g_2;
import x5.l_2;

/**
 * The schema enum is named "PushPlatformType", not after this class. UNKNOWN__ is absent from its
 * value list and serves only as the local catch-all.
 */
public enum PushPlatformEnum {
  APNS("APNS"),
  FCM("FCM"),
  UNKNOWN__("UNKNOWN__");
  
  private static final a_2 entries = b_2.a(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * Keep this list in step with the constants above, leaving out UNKNOWN__.
   */
  private static final x_2 type = new x_2("PushPlatformType", o_2.l(new String[]{"APNS", "FCM"}));
  
  private final String rawValue;
  
  PushPlatformEnum(String rawValue) {
    this.rawValue = rawValue;
  }
  
  public final String getRawValue() {
    return this.rawValue;
  }
  
  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final PushPlatformEnum fromRawValue(String rawValue) {
      l_2.e(rawValue, "rawValue");
      PushPlatformEnum[] arrayOfPushPlatformEnum = PushPlatformEnum.values();
      int length = arrayOfPushPlatformEnum.length;
      int i = 0;
      while (true) {
        PushPlatformEnum pushPlatformEnum;
        if (i < length) {
          pushPlatformEnum = arrayOfPushPlatformEnum[i];
          if (!l_2.a(pushPlatformEnum.getRawValue(), rawValue)) {
            i++;
            continue;
          } 
        } else {
          pushPlatformEnum = null;
        } 
        return (pushPlatformEnum == null) ? PushPlatformEnum.UNKNOWN__ : pushPlatformEnum; 
      } 
    }
    
    private Companion() {}
  }
}
