/*
 * Base for value/label chart data. It stores the values and labels that subclasses plot, and
 * supplies bar and placeholder colours from the application context. It also derives the y-axis
 * maximum and a small bar padding from the largest value. Two static helpers draw marker bitmaps
 * with stacked numbers in the default font from assets. MonthlyBarChart adds getMaxPadding to bar
 * heights, so the axis and the bars share one scale.
 */
package app.insights;

import static androidx.core.content.ContextCompat.getColor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.obromex.dravora.AllstateApplication;
import com.obromex.dravora.R;

import java.util.ArrayList;

import app.ui.BitmapUtils;

public abstract class ValueChartData<V extends Number, L> {
    /**
     * Resolved from the application context when each instance is created, so that context must
     * exist before any chart data is built.
     */
    int barColor = getColor(AllstateApplication.getAppContext(), R.color.blue1);
    int emptyColor = getColor(AllstateApplication.getAppContext(), R.color.grey);

    /**
     * Package-private so that subclasses in this package read them directly.
     */
    ArrayList<V> values;
    ArrayList<L> labels;

    ValueChartData(ArrayList<V> values, ArrayList<L> labels) {
        this.values = values;
        this.labels = labels;
    }

    /**
     * Draws value1 above and value2 below a horizontal rule at half height, both truncated to int
     * and centred within markerWidth; e.g. at density 2 the canvas is 88 px square and a 20 px
     * wide number starts at x 35 - 10 = 25.
     */
    static Bitmap createPairMarker(Context context, float value1, float value2) {
        int markerHeight = (int) BitmapUtils.dpToPx(context.getResources(), 44);
        int markerWidth = (int) BitmapUtils.dpToPx(context.getResources(), 35);
        int textSize = (int) BitmapUtils.dpToPx(context.getResources(), 12);
        String text1 = String.valueOf((int) value1);
        String text2 = String.valueOf((int) value2);
        Bitmap bg = Bitmap.createBitmap(markerHeight, markerHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bg);
        canvas.drawBitmap(bg, new Matrix(), null);
        Paint paint = new Paint();
        paint.setColor(getColor(context, R.color.blue1));
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+context.getString(R.string.font_default)));
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect();
        paint.getTextBounds(text1, 0, text1.length(), rect);
        canvas.drawText(text1, markerWidth/2 - rect.width()/2, markerHeight/2f - textSize/2f, paint);
        Paint paint2 = new Paint();
        paint2.setColor(getColor(context, R.color.blue1));
        paint.setStrokeWidth(1);
        canvas.drawLine(0, markerHeight/2f, markerWidth, markerHeight/2f, paint);
        // The same paint, still blue, draws the rule first and only then switches colour for the
        // second number.
        paint.setColor(getColor(context, R.color.greenLavish));
        paint.getTextBounds(text2, 0, text2.length(), rect);
        canvas.drawText(text2, markerWidth/2 - rect.width()/2, markerHeight/2 + rect.height() + textSize/2, paint);
        return bg;
    }

    /**
     * Draws three numbers stacked with rules between them, coloured burgundy, orange and green, or
     * shown as "-" in grey when negative; e.g. at density 2 (text 24 px, padding 6 px) the
     * baselines fall at 30, 64 and 100 px and the rules at 37 and 74 px.
     */
    static Bitmap createTripMarker(Context context, int value1, int value2, int value3) {
        int markerHeight = (int) BitmapUtils.dpToPx(context.getResources(), 51);
        int markerWidth = (int) BitmapUtils.dpToPx(context.getResources(), 35);
        int textSize = (int) BitmapUtils.dpToPx(context.getResources(), 12);
        int padding = (int) BitmapUtils.dpToPx(context.getResources(), 3);
        String text1 = value1 >= 0? String.valueOf(value1): "-";
        String text2 = value2 >= 0? String.valueOf(value2): "-";
        String text3 = value3 >= 0? String.valueOf(value3): "-";
        Bitmap bg = Bitmap.createBitmap(markerHeight, markerHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bg);
        canvas.drawBitmap(bg, new Matrix(), null);
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+context.getString(R.string.font_default)));
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect();
        paint.setColor(getColor(context, value1 >= 0? R.color.burgundy: R.color.grey));
        paint.getTextBounds(text1, 0, text1.length(), rect);
        canvas.drawText(text1, markerWidth/2 - rect.width()/2, textSize + padding, paint);
        Paint paint2 = new Paint();
        paint2.setColor(getColor(context, R.color.blue1));
        paint.setStrokeWidth(1);
        canvas.drawLine(0, textSize + 2 * padding + 1, markerWidth, textSize + 2 * padding + 1, paint2);
        paint.setColor(getColor(context, value2 >= 0? R.color.orange: R.color.grey));
        paint.getTextBounds(text2, 0, text2.length(), rect);
        canvas.drawText(text2, markerWidth/2 - rect.width()/2, textSize * 2 + 3 * padding - 2, paint);
        canvas.drawLine(0, textSize * 2 + 4 * padding + 2, markerWidth, textSize * 2 + 4 * padding + 2, paint2);
        paint.setColor(getColor(context, value3 >= 0? R.color.greenLavish: R.color.grey));
        paint.getTextBounds(text3, 0, text3.length(), rect);
        canvas.drawText(text3, markerWidth/2 - rect.width()/2, textSize * 3 + 5 * padding - 2, paint);
        return bg;
    }

    public ArrayList<L> getLabels() {
        return labels;
    }

    /**
     * Adds the bar padding plus one unit of headroom above the tallest value, e.g. max 50 gives 50
     * + 0.5 + 1 = 51.5; with no positive value it uses a fixed 12.
     */
    public float getAxisMax() {
        float maxValue = getMaxValue();
        if(maxValue != 0) {
            return maxValue + getMaxPadding() + 1;
        } else {
            return 12;
        }
    }

    /**
     * Largest non-null value, never below 0, so an empty or all-negative list gives 0.
     */
    float getMaxValue() {
        float maxValue = 0f;
        for (V value : values) {
            if (value != null) {
                float value_f = value.floatValue();
                if (maxValue < value_f) {
                    maxValue = value_f;
                }
            }
        }
        return maxValue;
    }

    /**
     * One percent of the largest value, or 0.12 when that is 0, so zero and placeholder bars still
     * show a sliver; e.g. max 5 gives 0.05.
     */
    float getMaxPadding() {
        float maxValue = getMaxValue();
        if(maxValue != 0f) {
            return maxValue * 0.01f;
        } else {
            return 0.12f;
        }
    }


}
