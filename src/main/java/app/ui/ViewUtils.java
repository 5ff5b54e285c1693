/*
 * Static helpers for unit conversion, a driver suspension check and swapping a TextView's end
 * drawable.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.graphql.CurrentUserQuery;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    /**
     * Uses the system display density and truncates: at density 2.75, 20 dp gives 55 px and 3 dp
     * gives 8 px (8.25 truncated).
     */
    public static final int dpToPx(int dp) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    public static final int spToPx(int sp) {
        // The system font scale applies; the result truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * A user without a driver counts as not suspended.
     */
    public static final boolean isDriverSuspended(CurrentUserQuery.CurrentUser user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        CurrentUserQuery.Driver driver = user.getDriver();
        if (driver != null) {
            return driver.isSuspended();
        }
        return false;
    }

    /**
     * Keeps the start, top and bottom drawables and replaces only the end one, sized by its
     * intrinsic bounds.
     */
    public static final void setEndDrawable(TextView textView, int drawableRes) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(textView.getCompoundDrawablesRelative()[0], textView.getCompoundDrawablesRelative()[1], ContextCompat.getDrawable(textView.getContext(), drawableRes), textView.getCompoundDrawablesRelative()[3]);
    }
}
