/*
 * Exposes the platform's ForegroundServiceStartNotAllowedException class object through one static
 * method for type checks.
 */
package com.obromex.tracking;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundStartExceptionType {

    public static Class exceptionClass() {
        return ForegroundServiceStartNotAllowedException.class;
    }
}
