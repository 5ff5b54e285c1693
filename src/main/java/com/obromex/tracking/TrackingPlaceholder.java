/*
 * Declares an empty public final class with no members, state or behavior.
 */
package com.obromex.tracking;

public final class TrackingPlaceholder {
}
