/*
 * Passes a caller-built Intent through unchanged, then wraps whatever comes back (the result code
 * and a possibly null data intent) in an ActivityResult without interpreting either.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    public static final Companion Companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // The caller's own intent object is the one that gets launched.
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // A null data intent stays null inside the ActivityResult.
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }


        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
