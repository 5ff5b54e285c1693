/*
 * Declares an empty public final class; it holds no fields, methods or logic.
 */
package com.obromex.tracking;

public final class TrackingHelpers {
}
