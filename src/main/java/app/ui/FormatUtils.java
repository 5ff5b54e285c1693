package app.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Patterns;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.text.HtmlCompat;

import com.obromex.dravora.R;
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

    /** A US number as entered with its "+1": ten digits after it, ignoring "-()+ " and spaces. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.replaceAll("[-()+ ]", "").matches("1\\d{10}");
    }

    /** An e-mail address the sign-in code can be sent to. */
    public static boolean isValidSecret(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A phone number as typed or in E.164 ("+1..."), shown as "(555) 123-4567" (digits beyond ten are dropped). */
    public static String format(String phone) {
        String d = phone.replaceFirst("^\\+1", "").replaceAll("\\D", "");
        if (d.length() > 10) d = d.substring(0, 10);
        if (d.length() < 4) return d;
        if (d.length() < 7) return "(" + d.substring(0, 3) + ") " + d.substring(3);
        return "(" + d.substring(0, 3) + ") " + d.substring(3, 6) + "-" + d.substring(6);
    }

    /** A duration in minutes as hours and minutes, e.g. "1 h 5 min", or "5 min" under an hour. */
    public static String formatDuration(Resources resources, long minutes) {
        return minutes < 60 ? resources.getString(R.string.duration_minutes, minutes)
                : resources.getString(R.string.duration_hours_minutes, minutes / 60, minutes % 60);
    }

    /** A distance in km in the user's unit with one decimal, e.g. "3.2 km" or "2.0 mi". */
    public static String formatDistance(double km) {
        boolean metric = BitmapUtils.usesMetricUnits();
        return String.format(Locale.getDefault(), "%.1f %s", metric ? km : BitmapUtils.convertDistance(km), metric ? "km" : "mi");
    }

    /** A value with its unit ("10:15 PM", "1 h 5 min"): the text from the first space on is smaller. */
    public static CharSequence formatTimeText(String text) {
        SpannableString styled = new SpannableString(text);
        int space = text.indexOf(' ');
        if (space >= 0) styled.setSpan(new RelativeSizeSpan(0.6f), space, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    /** The driver's name in bold, then the vehicle model and tag where known, e.g. "Ann · Golf · AB12". */
    public static CharSequence formatTitle(String title, String model, String tag, Resources resources) {
        SpannableStringBuilder text = new SpannableStringBuilder(title == null ? resources.getString(R.string.app_name) : title);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (String part : new String[]{model, tag}) if (!TextUtils.isEmpty(part)) text.append(" · ").append(part);
        return text;
    }

    /** A value for a circle info: whole numbers without decimals, else one decimal, e.g. "12" or "3.4". */
    public static String formatNumber(double value) {
        return String.format(Locale.getDefault(), value == Math.rint(value) ? "%.0f" : "%.1f", value);
    }
}
