package com.obromex.tracking;

/**
 * Final holder class; prepare has an empty body.
 */
public final class TrackingHelper {

    // Has no effect.
    public static void prepare() {}

}
