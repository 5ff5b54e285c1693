/*
 * Maps the GraphQL DriverStatus enum to Java constants, each carrying the exact string it is read
 * from and written as. A static holder exposes the schema enum description and turns incoming
 * strings back into constants. Anything it does not recognise falls back to UNKNOWN__.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DriverStatus {
    ACCOUNT_CREATED("ACCOUNT_CREATED"),
    DRAFT("DRAFT"),
    HOLD("HOLD"),
    INVITED("INVITED"),
    TRIPS_TAKEN("TRIPS_TAKEN"),
    /**
     * Fallback for strings that no other constant matches; it is left out of the schema value list
     * below.
     */
    UNKNOWN__("UNKNOWN__");

    private final String raw;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    /**
     * Schema description listing the five declared values in the same order as the constants,
     * without UNKNOWN__.
     */
    private static final EnumType type = new EnumType(
        "DriverStatus",
        CollectionsKt.listOf(
            "ACCOUNT_CREATED",
            "DRAFT",
            "HOLD",
            "INVITED",
            "TRIPS_TAKEN"
        )
    );

    /**
     * Stores the string given in each constant's declaration; here each one equals its constant
     * name.
     */
    DriverStatus(String raw) {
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
            return DriverStatus.type;
        }

        // Values this client does not know map to UNKNOWN__.
        public final DriverStatus fromRawValue(String rawValue) {
            // A null argument throws here, before the scan starts.
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            DriverStatus[] values = DriverStatus.values();
            int length = values.length;
            int i = 0;
            DriverStatus result = null;
            // Linear scan in declaration order that stops at the first constant whose raw string
            // equals the input. For example, HOLD stops at index 2, while hold matches nothing
            // because String equality is case-sensitive.
            while (true) {
                if (i >= length) {
                    break;
                } else {
                    DriverStatus it = values[i];
                    if (Intrinsics.areEqual(it.getRawValue(), rawValue)) {
                        result = it;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // No match leaves result null, so an unknown input such as hold comes back as
            // UNKNOWN__ instead of null.
            return result == null ? DriverStatus.UNKNOWN__ : result;
        }

        private Companion() {
        }
    }
}
