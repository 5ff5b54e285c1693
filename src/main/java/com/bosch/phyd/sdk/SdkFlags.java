/*
 * Holds one switch, ENABLED, set to true in a static initializer rather than at its declaration.
 */
package com.bosch.phyd.sdk;

public final class SdkFlags {
    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }
}
