/*
 * Attaches a SavedStateRegistryOwner to a View as a tag under ViewTagKeys.savedStateTagId; a null
 * view fails the parameter check.
 */
package savedstate;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeOwnerKt {
    public static final void setViewTreeOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(ViewTagKeys.savedStateTagId, owner);
    }
}
