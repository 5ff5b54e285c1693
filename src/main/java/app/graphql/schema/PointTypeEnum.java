/*
 * Maps the schema enum "PointType" to Java constants, and each constant keeps its raw string. The
 * static EnumType lists the schema values. Companion.fromRawValue turns an incoming string into a
 * constant, so a value the schema did not list still yields a constant instead of an error.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PointTypeEnum {
  ALERT("ALERT"),
  EVENT("EVENT"),
  UNKNOWN__("UNKNOWN__");
  
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * The listed values leave out UNKNOWN__, which appears only as the Java catch-all constant.
   */
  private static final EnumType type = new EnumType("PointType", CollectionsKt.listOf(new String[]{"ALERT", "EVENT"}));
  
  private final String rawValue;
  
  PointTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }
  
  public static final EnumType getType() {
    return type;
  }
  
  public final String getRawValue() {
    return this.rawValue;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final EnumType getType() {
      return PointTypeEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final PointTypeEnum fromRawValue(String rawValue) {
      // A null argument is rejected with an exception before any matching starts.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      PointTypeEnum[] arrayOfPointTypeEnum = PointTypeEnum.values();
      int length = arrayOfPointTypeEnum.length;
      int i = 0;
      // Scans values() in declaration order with exact, case-sensitive equality. For example,
      // "EVENT" stops at index 1, while "event" runs past all three constants and leaves the local
      // null.
      while (true) {
        PointTypeEnum pointTypeEnum;
        if (i < length) {
          pointTypeEnum = arrayOfPointTypeEnum[i];
          if (!Intrinsics.areEqual(pointTypeEnum.getRawValue(), rawValue)) {
            i++;
            continue;
          } 
        } else {
          pointTypeEnum = null;
        } 
        return (pointTypeEnum == null) ? PointTypeEnum.UNKNOWN__ : pointTypeEnum; 
      } 
    }
    
    private Companion() {}
  }
}
