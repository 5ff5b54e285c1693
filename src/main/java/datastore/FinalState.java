/*
 * State variant that holds a Throwable; the constructor rejects null through
 * Intrinsics.checkNotNullParameter, and getException returns the stored value.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

final class FinalState<T> extends State<T> {

    private final Throwable exception;

    public FinalState(Throwable finalException) {
        super(null);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.exception = finalException;
    }

    public final Throwable getException() {
        return this.exception;
    }

}
