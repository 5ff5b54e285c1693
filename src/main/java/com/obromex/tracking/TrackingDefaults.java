/*
 * Declares an empty public final class with no members and no behavior of its own.
 */
package com.obromex.tracking;

public final class TrackingDefaults {
}
