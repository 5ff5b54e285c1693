package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.graphql.CurrentUserQuery;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    public static final int dpToPx(int $this$dpToPx) {
        // Uses system display metrics, not a context's; the result truncates, e.g. density 1.5
        // times 3dp gives 4.
        return (int) (Resources.getSystem().getDisplayMetrics().density * $this$dpToPx);
    }

    public static final int spToPx(int $this$spToPx) {
        // The system font scale applies; the result truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, $this$spToPx, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Returns the driver's suspended flag; a user without a driver gives false.
     */
    public static final boolean hasActiveState(CurrentUserQuery.CurrentUser $this$hasActiveState) {
        Intrinsics.checkNotNullParameter($this$hasActiveState, "<this>");
        CurrentUserQuery.Driver2 driver = $this$hasActiveState.getDriver();
        if (driver != null) {
            return driver.isSuspended();
        }
        return false;
    }

    public static final void setEndDrawable(TextView $this$endDrawable, int drawableRes) {
        Intrinsics.checkNotNullParameter($this$endDrawable, "<this>");
        // Replaces only the end drawable; start, top and bottom keep their current relative
        // drawables.
        $this$endDrawable.setCompoundDrawablesRelativeWithIntrinsicBounds($this$endDrawable.getCompoundDrawablesRelative()[0], $this$endDrawable.getCompoundDrawablesRelative()[1], ContextCompat.getDrawable($this$endDrawable.getContext(), drawableRes), $this$endDrawable.getCompoundDrawablesRelative()[3]);
    }
}
