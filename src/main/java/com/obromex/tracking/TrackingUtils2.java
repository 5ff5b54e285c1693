/*
 * Declares an empty public final class that has no members and does nothing.
 */
package com.obromex.tracking;

public final class TrackingUtils2 {
}
