/*
 * Maps GraphQL vehicle-status strings to enum constants and back. Each constant keeps its raw
 * string, and Companion.fromRawValue turns a server value into a constant by linear search. Values
 * that match no known string become UNKNOWN__. The EnumType lists the schema's known values,
 * leaving out UNKNOWN__.
 */
package com.obromex.dravora.type;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
     * Fallback for raw values that are not in the schema list below.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    public static final kotlin.enums.EnumEntries<VehicleDrivingStatus> getEntries() {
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
     * Holds the six schema values, without UNKNOWN__, under the GraphQL type name.
     */
    private static final EnumType type = new EnumType(
            "VehicleDrivingStatus",
            CollectionsKt.listOf(
                    "IN_TRIP",
                    "INSTALLED",
                    "PARKED",
                    "PARKED_WITH_ALERT",
                    "UNPLUGGED",
                    "WAITING_FOR_DATA")
    );

    /**
     * This is declared after the constants, so values() already returns all seven of them when it
     * runs.
     */
    private static final kotlin.enums.EnumEntries<VehicleDrivingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        public final EnumType getType() {
            return type;
        }

        /**
         * A null argument fails the check at once. The comparison is exact and case-sensitive, so
         * "PARKED" gives PARKED while "parked" or "MOVING" gives UNKNOWN__.
         */
        public final VehicleDrivingStatus fromRawValue(String rawValue) {
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");

            for (VehicleDrivingStatus enumValue : values()) {
                if (Intrinsics.areEqual(enumValue.getRawValue(), rawValue)) {
                    return enumValue;
                }
            }

            return VehicleDrivingStatus.UNKNOWN__;
        }

        private Companion() {
        }

        /**
         * Only this constructor can be reached from outside the class; the static Companion field
         * calls it with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
