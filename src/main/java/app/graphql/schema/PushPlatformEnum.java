/*
 * Maps the schema enum "PushPlatformType" to Java constants, each with its raw string. Unlike the
 * other enums here, the EnumType is reachable only through the Companion. Companion.fromRawValue
 * resolves incoming strings and falls back to the catch-all constant.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PushPlatformEnum {
  APNS("APNS"),
  FCM("FCM"),
  UNKNOWN__("UNKNOWN__");
  
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * The list holds only the two real platforms; UNKNOWN__ is left out because it is a Java-side
   * catch-all.
   */
  private static final EnumType type = new EnumType("PushPlatformType", CollectionsKt.listOf(new String[]{"APNS", "FCM"}));
  
  private final String rawValue;
  
  PushPlatformEnum(String rawValue) {
    this.rawValue = rawValue;
  }
  
  public final String getRawValue() {
    return this.rawValue;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final PushPlatformEnum fromRawValue(String rawValue) {
      // A null argument is rejected with an exception before the scan.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      PushPlatformEnum[] arrayOfPushPlatformEnum = PushPlatformEnum.values();
      int length = arrayOfPushPlatformEnum.length;
      int i = 0;
      // Linear scan with case-sensitive equality. For example, "FCM" matches at index 1, while
      // "fcm" checks all three constants, ends with null, and maps to UNKNOWN__.
      while (true) {
        PushPlatformEnum pushPlatformEnum;
        if (i < length) {
          pushPlatformEnum = arrayOfPushPlatformEnum[i];
          if (!Intrinsics.areEqual(pushPlatformEnum.getRawValue(), rawValue)) {
            i++;
            continue;
          } 
        } else {
          pushPlatformEnum = null;
        } 
        return (pushPlatformEnum == null) ? PushPlatformEnum.UNKNOWN__ : pushPlatformEnum; 
      } 
    }
    
    public final EnumType getType() {
      // Reads the private static field directly, because the outer enum has no static getter for
      // it.
      return PushPlatformEnum.type;
    }
    
    private Companion() {}
  }
}
