/*
 * Builds one ViewPager page per trip point, each showing the event title with its icon, a styled
 * body text and a location line. instantiateItem inflates a portrait or landscape layout and fills
 * it from the point at that position. It returns the page view itself as the page key, which
 * isViewFromObject compares by identity and destroyItem removes. The body text comes from
 * buildCardText, which picks one of two span builders by event type. The optional start and end
 * places replace the location line of the first and last pages.
 */
package app.trip.route;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.insights.Place;
import com.obromex.dravora.R;
import com.obromex.dravora.content.Point;

import java.util.List;

public class EventPagerAdapter extends PagerAdapter {
    private Context context;
    private List<Point> points;
    private Place startPlace;
    private Place endPlace;

    public EventPagerAdapter(Context context, List<Point> points, Place startPlace, Place endPlace) {
        this.context = context;
        this.points = points;
        this.startPlace = startPlace;
        this.endPlace = endPlace;
    }

    /**
     * Formats the upper-cased title, the text and a fixed string resource into format, then bolds
     * and enlarges (1.4×) the first title.length() characters, which assumes the title opens the
     * output. The text is assumed to end the output. With two words such as "12 min", parts[1] is
     * "min", so the span runs from length-6 to length-3 and covers "12 ". With one word the whole
     * text is styled.
     */
    private SpannableStringBuilder formatTitleSpan(String format, String title, String text) {
        SpannableStringBuilder title_text = new SpannableStringBuilder();
        title_text.append(String.format(
                format,
                title.toUpperCase(),
                text,
                context.getString(2131755263)));

        title_text.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        title_text.setSpan(new RelativeSizeSpan(1.4f), 0, title.length(), 0);

        String[] parts = text.split(" ");
        if (parts.length > 1) {
            title_text.setSpan(new StyleSpan(Typeface.BOLD), title_text.length() - text.length(), title_text.length() - parts[1].length(), 0);
            title_text.setSpan(new RelativeSizeSpan(1.4f), title_text.length() - text.length(), title_text.length() - parts[1].length(), 0);
        } else {
            title_text.setSpan(new StyleSpan(Typeface.BOLD), title_text.length() - text.length(), title_text.length(), 0);
            title_text.setSpan(new RelativeSizeSpan(1.4f), title_text.length() - text.length(), title_text.length(), 0);

        }

        return title_text;
    }

    /**
     * Styles the trailing text the same way as formatTitleSpan, but the leading argument is the
     * fixed number 125 instead of a title. Its position comes from indexOf, so the bold 1.4× span
     * covers the first "125" found in the formatted output.
     */
    private SpannableStringBuilder buildDistanceSpan(String format, String text) {
        String distance = String.valueOf(125);

        SpannableStringBuilder title_text = new SpannableStringBuilder();
        title_text.append(String.format(
                format,
                distance,
                text,
                context.getString(2131755263)));

        int start = title_text.toString().indexOf(distance);

        title_text.setSpan(new StyleSpan(Typeface.BOLD), start, distance.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title_text.setSpan(new RelativeSizeSpan(1.4f), start, distance.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String[] parts = text.split(" ");
        if (parts.length > 1) {
            title_text.setSpan(new StyleSpan(Typeface.BOLD), title_text.length() - text.length(), title_text.length() - parts[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title_text.setSpan(new RelativeSizeSpan(1.4f), title_text.length() - text.length(), title_text.length() - parts[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            title_text.setSpan(new StyleSpan(Typeface.BOLD), title_text.length() - text.length(), title_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title_text.setSpan(new RelativeSizeSpan(1.4f), title_text.length() - text.length(), title_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return title_text;
    }

    /**
     * Event type 4 uses the number-first builder. Type 7 and every other type use the title
     * builder with different format resources, taking the title from the type's title resource.
     */
    private SpannableStringBuilder buildCardText(Point point) {

        switch (point.getEventType()) {
            case 4:
                return buildDistanceSpan(context.getString(2131755572), point.getTimeTextOrNow());
            case 7:
                return formatTitleSpan(context.getString(2131755569), context.getString(Point.getTitleResId(point.getEventType())), point.getTimeTextOrNow());
            default:
                return formatTitleSpan(context.getString(2131755563), context.getString(Point.getTitleResId(point.getEventType())), point.getTimeTextOrNow());

        }
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Portrait and landscape each have their own page layout resource. The page is not
        // attached here but added to the container below.
        ViewGroup page = (ViewGroup) LayoutInflater.from(context)
                .inflate(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 2131427449 : 2131427450, container, false);

        TextView title = page.findViewById(R.id.labelTwo);
        TextView text = page.findViewById(R.id.labelOne);
        TextView location = page.findViewById(R.id.button);
        TextView paginator = page.findViewById(R.id.offer_size);


        Point point = points.get(position);

        title.setText(Point.getTitleResId(point.getEventType()));

        title.setCompoundDrawablesWithIntrinsicBounds(Point.getIconResId(point.getEventType()), 0, 0, 0);

        text.setText(buildCardText(point));

        // The start place is checked first, so with a single point and both places set, the one
        // page shows the start place name. With null places, as TripMapFragment passes them, every
        // page shows the point's address.
        if (startPlace != null && position == 0) {
            location.setText(startPlace.getName());
        } else if (endPlace != null && position == points.size() - 1) {
            location.setText(endPlace.getName());
        } else {
            location.setText(point.getLocation().getAddress().getText());
        }


        // The pager expects the page to be added to the container, and the same view is returned
        // as the key object.
        container.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
