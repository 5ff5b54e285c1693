/*
 * Maps the schema enum "TrialStatus" to six Java constants, each with a raw string equal to its
 * name. A static EnumType lists the five schema values. Companion.fromRawValue resolves an
 * incoming string to a constant, and any unlisted string becomes the catch-all, so decoding a
 * trial status never throws for an unexpected value.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TrialStatusEnum {
  COMPLETED("COMPLETED"),
  CONTACT_AGENT("CONTACT_AGENT"),
  ENROLLED("ENROLLED"),
  EXPIRED("EXPIRED"),
  IN_PROGRESS("IN_PROGRESS"),
  UNKNOWN__("UNKNOWN__");
  
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  
  public static final Companion Companion = new Companion(null);
  
  /**
   * The five listed values match the constants in order; UNKNOWN__ is left out on purpose.
   */
  private static final EnumType type = new EnumType("TrialStatus", CollectionsKt.listOf(new String[] { "COMPLETED", "CONTACT_AGENT", "ENROLLED", "EXPIRED", "IN_PROGRESS" }));
  
  private final String rawValue;
  
  TrialStatusEnum(String rawValue) {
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
      return TrialStatusEnum.getType();
    }
    
    // Falls back to UNKNOWN__ when no constant has the given raw value.
    public final TrialStatusEnum fromRawValue(String rawValue) {
      // A null argument throws here, before any constant is checked.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      TrialStatusEnum[] arrayOfTrialStatusEnum = TrialStatusEnum.values();
      int length = arrayOfTrialStatusEnum.length;
      int i = 0;
      // Linear scan with exact equality. For example, "CONTACT_AGENT" matches at index 1, while
      // "Contact_Agent" checks all six constants, ends with null, and returns UNKNOWN__.
      while (true) {
        TrialStatusEnum trialStatusEnum;
        if (i < length) {
          trialStatusEnum = arrayOfTrialStatusEnum[i];
          if (!Intrinsics.areEqual(trialStatusEnum.getRawValue(), rawValue)) {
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
