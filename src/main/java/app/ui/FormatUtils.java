package app.ui;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Text formatting helpers for the screens.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
