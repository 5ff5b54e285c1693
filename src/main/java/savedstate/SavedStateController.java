/*
 * Ties a SavedStateRegistry to a SavedStateRegistryOwner's lifecycle and drives its attach,
 * restore and save steps. The calls must come in order: performAttach while the owner is still
 * INITIALIZED, performRestore before the owner reaches STARTED, and performSave when state is
 * written out.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateController {

    public static final Companion Companion = new Companion(null);
    private final SavedStateRegistryOwner owner;
    /**
     * Set once performAttach has run, so performRestore attaches only if that step was skipped.
     */
    private boolean restored;
    private final androidx.savedstate.SavedStateRegistry savedStateRegistry;

    public SavedStateController(SavedStateRegistryOwner owner, DefaultConstructorMarker marker) {
        this(owner);
    }

    private SavedStateController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new androidx.savedstate.SavedStateRegistry();
    }

    /**
     * Static entry point that delegates to Companion.create, which rejects a null owner.
     */
    public static final SavedStateController create(SavedStateRegistryOwner owner) {
        return Companion.create(owner);
    }


    public static final class Companion {
        private Companion() {
        }


        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SavedStateController create(SavedStateRegistryOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            return new SavedStateController(owner, null);
        }
    }

    public final androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    public final void performAttach() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // Attaching after initialization throws, and this also applies when performRestore
        // attaches lazily too late.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        lifecycle.addObserver(new Recreator(this.owner));
        this.savedStateRegistry.performAttach$savedstate_release(lifecycle);
        this.restored = true;
    }

    public final void performRestore(Bundle savedState) {
        if (!this.restored) {
            performAttach();
        }
        Lifecycle lifecycle = this.owner.getLifecycle();
        // Restoring once the owner is STARTED or RESUMED throws an exception that names the
        // current state.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.getCurrentState()).toString());
        }
        this.savedStateRegistry.performRestore$savedstate_release(savedState);
    }

    public final void performSave(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        // The registry writes its saved state into the caller's bundle.
        this.savedStateRegistry.performSave(outBundle);
    }
}
