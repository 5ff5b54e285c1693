/*
 * Maps the schema enum "ReenrollRequestStatus" to four Java constants, each with a raw string
 * equal to its name. A static EnumType lists the three schema values. Companion.fromRawValue
 * converts incoming strings into constants, and any string the schema does not list becomes the
 * catch-all constant, so decoding never fails on a status added later.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ReenrollRequestStatusEnum {
  APPROVED("APPROVED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  UNKNOWN__("UNKNOWN__");
  
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * The list omits UNKNOWN__; it holds only the three statuses the schema defines.
   */
  private static final EnumType type = new EnumType("ReenrollRequestStatus", CollectionsKt.listOf(new String[] { "APPROVED", "DECLINED", "PENDING" }));
  
  private final String rawValue;
  
  ReenrollRequestStatusEnum(String rawValue) {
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
      return ReenrollRequestStatusEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final ReenrollRequestStatusEnum fromRawValue(String rawValue) {
      // The argument must not be null; a null throws before the scan.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      ReenrollRequestStatusEnum[] arrayOfReenrollRequestStatusEnum = ReenrollRequestStatusEnum.values();
      int length = arrayOfReenrollRequestStatusEnum.length;
      int i = 0;
      // Checks constants in declaration order with exact equality. For example, "PENDING" matches
      // at index 2, while "Pending" checks all four constants, ends with null, and returns
      // UNKNOWN__.
      while (true) {
        ReenrollRequestStatusEnum reenrollRequestStatusEnum;
        if (i < length) {
          reenrollRequestStatusEnum = arrayOfReenrollRequestStatusEnum[i];
          if (!Intrinsics.areEqual(reenrollRequestStatusEnum.getRawValue(), rawValue)) {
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
