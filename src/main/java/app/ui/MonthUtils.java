package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Date and month helpers shared by the API layer, the charts and the presenters. */
public final class MonthUtils {
    public static final MonthUtils INSTANCE = new MonthUtils();

    private MonthUtils() {
    }

    /** Whole days from start to end, truncated; negative when end is before start. */
    public static long daysBetween(Date start, Date end) {
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /** A month index past December wraps to the start of the year: 12 is January (0). */
    public static int normalizeMonth(int month) {
        return month % 12;
    }

    /**
     * Makes each link's text inside the view's text tappable and coloured; the underline is off
     * unless asked for. A link text missing from the text is skipped.
     */
    public void setLinks(TextView view, String text, List<Pair<String, Function0<Unit>>> links, int color, boolean underline) {
        SpannableString s = new SpannableString(text);
        for (Pair<String, Function0<Unit>> link : links) {
            int start = text.indexOf(link.getFirst());
            if (start < 0) continue;
            s.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    link.getSecond().invoke();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, start, start + link.getFirst().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(s);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** setLinks with the arguments whose bit is set in mask (16: underline) at their defaults. */
    public static void setLinks$default(MonthUtils utils, TextView view, String text, List<Pair<String, Function0<Unit>>> links, int color, boolean underline, int mask, Object marker) {
        utils.setLinks(view, text, links, color, (mask & 16) == 0 && underline);
    }

    /** The icon text drawn as the given drawable. */
    public CharSequence buildIconText(Context context, int drawableRes, String iconText) {
        SpannableString s = new SpannableString(iconText);
        s.setSpan(new ImageSpan(context, drawableRes), 0, iconText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** The text with the number in it given the spans (e.g. larger and bold). */
    public CharSequence buildNumberText(String text, String number, Object... spans) {
        SpannableString s = new SpannableString(text);
        int start = text.indexOf(number);
        if (start >= 0) {
            for (Object span : spans) s.setSpan(span, start, start + number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** The text with the date in it coloured. */
    public CharSequence buildDateText(String text, String date, int color) {
        return buildNumberText(text, date, new ForegroundColorSpan(color));
    }

    /** The message followed by the link text in the given colour, underlined. */
    public CharSequence format(String message, String link, int color) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(message).append(' ');
        int start = text.length();
        text.append(link);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new android.text.style.UnderlineSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
