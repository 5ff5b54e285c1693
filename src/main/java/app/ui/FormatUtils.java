package app.ui;

import android.text.Spanned;
import android.util.Patterns;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import com.obromex.dravora.content.Location;

import java.util.Locale;

/**
 * Text formatting helpers for the screens.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** The address text, else the coordinates; null without a location. */
    public static String formatLocation(Location location) {
        if (location == null) {
            return null;
        }
        if (location.getAddress() != null && !TextUtils.isEmpty(location.getAddress().getText())) {
            return location.getAddress().getText();
        }
        return String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
    }

    /** 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st. */
    public static String withOrdinalSuffix(int day) {
        String suffix = "th";
        if (day % 100 < 11 || day % 100 > 13) {
            switch (day % 10) {
                case 1: suffix = "st"; break;
                case 2: suffix = "nd"; break;
                case 3: suffix = "rd"; break;
                default: break;
            }
        }
        return day + suffix;
    }

    /** The day of the month as English writes it in a date, e.g. "June 1st". */
    public static String formatDay(int day) {
        return withOrdinalSuffix(day);
    }

    /** A US number as entered with its "+1": ten digits after it, ignoring "-()+ " and spaces. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.replaceAll("[-()+ ]", "").matches("1\\d{10}");
    }

    /** An e-mail address the sign-in code can be sent to. */
    public static boolean isValidSecret(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A phone number as typed, shown as "(555) 123-4567" (digits beyond ten are dropped). */
    public static String format(String phone) {
        String d = phone.replaceAll("\\D", "");
        if (d.length() > 10) d = d.substring(0, 10);
        if (d.length() < 4) return d;
        if (d.length() < 7) return "(" + d.substring(0, 3) + ") " + d.substring(3);
        return "(" + d.substring(0, 3) + ") " + d.substring(3, 6) + "-" + d.substring(6);
    }
}
