/*
 * Maps the schema enum "ResponseStatuses" to Java constants, each with its raw string. Note that
 * the schema name is plural while the Java name is not. The static EnumType lists the schema
 * values, and Companion.fromRawValue converts a raw string into a constant, falling back to the
 * catch-all constant.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ResponseStatusEnum {
  ERROR("ERROR"),
  OK("OK"),
  UNKNOWN__("UNKNOWN__");
  
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * Only ERROR and OK are schema values; UNKNOWN__ is kept out of the list.
   */
  private static final EnumType type = new EnumType("ResponseStatuses", CollectionsKt.listOf(new String[]{"ERROR", "OK"}));
  
  private final String rawValue;
  
  ResponseStatusEnum(String rawValue) {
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
      return ResponseStatusEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final ResponseStatusEnum fromRawValue(String rawValue) {
      // A null argument throws here, before the scan starts.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      ResponseStatusEnum[] arrayOfResponseStatusEnum = ResponseStatusEnum.values();
      int length = arrayOfResponseStatusEnum.length;
      int i = 0;
      // Exact, case-sensitive match in declaration order. For example, "OK" matches at index 1,
      // while "ok" checks all three constants and falls through to UNKNOWN__.
      while (true) {
        ResponseStatusEnum responseStatusEnum;
        if (i < length) {
          responseStatusEnum = arrayOfResponseStatusEnum[i];
          if (!Intrinsics.areEqual(responseStatusEnum.getRawValue(), rawValue)) {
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
