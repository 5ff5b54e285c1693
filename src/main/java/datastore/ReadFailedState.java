/*
 * State variant that holds a read Throwable; the constructor rejects null through
 * Intrinsics.checkNotNullParameter, and getException returns it unchanged.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

final class ReadFailedState<T> extends State<T> {
    private final Throwable exception;

    public ReadFailedState(Throwable readException) {
        super(null);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.exception = readException;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
