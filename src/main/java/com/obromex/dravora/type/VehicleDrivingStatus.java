package com.obromex.dravora.type;

import k5.o_2;

import q5.b_2;

import x0.x_2;

import x5.g_2;
import x5.l_2;

/**
 * Represents core vehicle states relative to pairing with a device and the current status of
 * driving.
 */
public enum VehicleDrivingStatus {
    IN_TRIP("IN_TRIP"),
    INSTALLED("INSTALLED"),
    PARKED("PARKED"),
    PARKED_WITH_ALERT("PARKED_WITH_ALERT"),
    UNPLUGGED("UNPLUGGED"),
    WAITING_FOR_DATA("WAITING_FOR_DATA"),
    /**
     * Fallback for raw values not listed above. It is left out of the type descriptor's value
     * list.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    public static final q5.a_2<VehicleDrivingStatus> getEntries() {
        return $ENTRIES;
    }

    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    VehicleDrivingStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Lists only the six known raw values. UNKNOWN__ is deliberately absent.
     */
    private static final x_2 type = new x_2(
            "VehicleDrivingStatus",
            o_2.l(
                    "IN_TRIP",
                    "INSTALLED",
                    "PARKED",
                    "PARKED_WITH_ALERT",
                    "UNPLUGGED",
                    "WAITING_FOR_DATA")
    );

    private static final q5.a_2<VehicleDrivingStatus> $ENTRIES = b_2.a(values());

    public static final class Companion {
        public final x_2 getDescriptor() {
            return type;
        }

        /**
         * Linear exact-match search over all constants. An unmatched string such as "DRIVING"
         * yields UNKNOWN__, and so does the literal "UNKNOWN__".
         */
        public final VehicleDrivingStatus fromRawValue(String rawValue) {
            l_2.e(rawValue, "rawValue");

            for (VehicleDrivingStatus enumValue : values()) {
                if (l_2.a(enumValue.getRawValue(), rawValue)) {
                    return enumValue;
                }
            }

            return VehicleDrivingStatus.UNKNOWN__;
        }

        private Companion() {
        }

        public Companion(g_2 $constructor_marker) {
            this();
        }
    }
}
