package app.ui;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Date and month helpers shared by the API layer, the charts and the presenters. */
public final class MonthUtils {

    public static final MonthUtils INSTANCE = new MonthUtils();

    private MonthUtils() {
    }

    /** Whole days from start to end, truncated; negative when end is before start. */
    public static long daysBetween(Date start, Date end) {
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** A month index past December wraps to the start of the year: 12 is January (0). */
    public static int normalizeMonth(int month) {
        return month % 12;
    }

    public static int wrapIndex(int month) {
        return normalizeMonth(month);
    }

    /** The message followed by the link text in the given colour, underlined. */
    public CharSequence format(String message, String link, int color) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(message).append(' ');
        int start = text.length();
        text.append(link);
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, text.length(), 0);
        text.setSpan(new android.text.style.UnderlineSpan(), start, text.length(), 0);
        return text;
    }
}
