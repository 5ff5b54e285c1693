/*
 * Maps the GraphQL TripStatus enum to Java constants, each carrying the exact string it is read
 * from and written as. The holder reached through companion exposes the schema enum description.
 * It also turns incoming strings back into constants, and anything it does not recognise becomes
 * UNKNOWN__.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TripStatus {
    DECLINED("DECLINED"),
    IMPOSSIBLE("IMPOSSIBLE"),
    NORMAL("NORMAL"),
    SHORT("SHORT"),
    SLOW("SLOW"),
    UNUSUAL("UNUSUAL"),
    /**
     * Fallback for strings no other constant matches; it does not appear in the schema value list
     * below.
     */
    UNKNOWN__("UNKNOWN__");

    private final String raw;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Companion companion = new Companion(null);

    /**
     * Schema description with the six declared values, in the same order as the constants and
     * without UNKNOWN__.
     */
    private static final EnumType type = new EnumType(
        "TripStatus",
        CollectionsKt.listOf(
            "DECLINED",
            "IMPOSSIBLE",
            "NORMAL",
            "SHORT",
            "SLOW",
            "UNUSUAL"
        )
    );

    /**
     * Stores the string given in each constant's declaration; here each one equals its constant
     * name.
     */
    TripStatus(String raw) {
        this.raw = raw;
    }
    public final String getRawValue() {
        return this.raw;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EnumType getType() {
            return TripStatus.type;
        }

        // Values this client does not know map to UNKNOWN__.
        public final TripStatus fromRawValue(String rawValue) {
            // A null argument throws here, before any comparison.
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            TripStatus[] values = TripStatus.values();
            int length = values.length;
            int i = 0;
            TripStatus result = null;
            // Scans the constants in declaration order and stops at the first one whose raw string
            // equals the input. For example, SLOW is found at index 4, while slow matches nothing
            // because String equality is case-sensitive.
            while (true) {
                if (i >= length) {
                    break;
                } else {
                    TripStatus it = values[i];
                    if (Intrinsics.areEqual(it.getRawValue(), rawValue)) {
                        result = it;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // With no match result stays null, so unrecognised input such as slow yields UNKNOWN__
            // instead of null.
            return result == null ? TripStatus.UNKNOWN__ : result;
        }

        private Companion() {
        }
    }
}
