/*
 * Maps the GraphQL UnactivatedCredentialType enum to Java constants, each carrying the exact
 * string it is read from and written as. The holder reached through companion only turns incoming
 * strings back into constants, mapping anything unrecognised to UNKNOWN__. A schema enum
 * description listing the two declared values is also built at class load.
 */
package app.graphql.schema;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UnactivatedCredentialType {
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    /**
     * Fallback for strings that neither EMAIL nor PHONE matches; it is absent from the schema list
     * below.
     */
    UNKNOWN__("UNKNOWN__");

    private final String raw;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Companion companion = new Companion(null);

    @SuppressWarnings("unused")
    private static final EnumType type = new EnumType(
        "UnactivatedCredentialType",
        CollectionsKt.listOf(
            "EMAIL",
            "PHONE"
        )
    );

    /**
     * Stores the string given in each constant's declaration; here each one equals its constant
     * name.
     */
    UnactivatedCredentialType(String raw) {
        this.raw = raw;
    }

    public final String getRawValue() {
        return this.raw;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Values this client does not know map to UNKNOWN__.
        public final UnactivatedCredentialType fromRawValue(String rawValue) {
            // A null argument throws here, before the scan.
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            UnactivatedCredentialType[] values = UnactivatedCredentialType.values();
            int length = values.length;
            int i = 0;
            UnactivatedCredentialType result = null;
            // Checks EMAIL, then PHONE, then UNKNOWN__, stopping at the first exact match. For
            // example, PHONE is found at index 1, while phone falls through because the comparison
            // is case-sensitive.
            while (true) {
                if (i >= length) {
                    break;
                } else {
                    UnactivatedCredentialType it = values[i];
                    if (Intrinsics.areEqual(it.getRawValue(), rawValue)) {
                        result = it;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // An unmatched input such as phone leaves result null and so returns UNKNOWN__.
            return result == null ? UnactivatedCredentialType.UNKNOWN__ : result;
        }

        private Companion() {
        }
    }
}
