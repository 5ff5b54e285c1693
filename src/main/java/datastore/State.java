/*
 * Abstract base of FinalState, HashedValue and ReadFailedState, whose constructors pass a null
 * marker.
 */
package datastore;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract class State<T> {
    private State() {
    }

    public State(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
