// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart view drawn plainly: solid bars against the left axis, their values and icons above
 * them, the x labels under them and the legend at the bottom; the no-data text until data is set.
 * It has no touch handling, zoom or animation.
 */
public class BarChart extends View {
    /** getPaint's key of the no-data text paint. */
    public static final int PAINT_INFO = 7;

    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPort);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private Description description = new Description();
    private BarData data;
    private String noDataText = "No data";
    private boolean touchEnabled = true;
    private float extraTopOffset;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        paint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is kept but never drawn in this stub, whereas MPAndroidChart draws its text
     * in a corner of the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Gives null for every key but PAINT_INFO, whereas MPAndroidChart also returns paints for its
     * other keys, such as PAINT_DESCRIPTION.
     */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    /** offset in dp. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** The ranges are taken from the data at each draw, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas c) {
        if (data == null) {
            if (!TextUtils.isEmpty(noDataText)) c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        float pad = Utils.convertDpToPixel(10f);
        float labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() + xAxis.getYOffset() : 0f;
        viewPort.setContentRect(pad, pad + extraTopOffset, getWidth() - pad, getHeight() - pad - labels - legend.getNeededHeight());
        float half = data.getBarWidth() / 2f, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
        }
        xMin = xAxis.getAxisMinimum(xMin);
        xMax = xAxis.getAxisMaximum(xMax);
        // Only the left axis sets the vertical range, and neither y axis draws labels, lines or
        // limit lines here, whereas MPAndroidChart draws each enabled y axis.
        transformer.prepare(xMin, xMax, axisLeft.getAxisMinimum(yMin), axisLeft.getAxisMaximum(yMax));
        drawXAxis(c, xMin, xMax);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawBars(c, data.getDataSetByIndex(s), s, half);
        }
        legend.draw(c, viewPort.contentLeft(), viewPort.contentRight(), getHeight() - pad - legend.getYOffset());
    }

    private void drawXAxis(Canvas c, float xMin, float xMax) {
        if (!xAxis.isEnabled()) return;
        xAxis.computeEntries(xMin, xMax);
        float shift = xAxis.isCenterAxisLabelsEnabled() ? 0.5f : 0f;
        paint.setTextSize(xAxis.getTextSize());
        paint.setTypeface(xAxis.getTypeface());
        paint.setColor(xAxis.getTextColor());
        linePaint.setColor(xAxis.getAxisLineColor());
        linePaint.setStrokeWidth(xAxis.getAxisLineWidth());
        for (int i = 0; i < xAxis.entryCount; i++) {
            if (xAxis.values[i] + shift > xMax) continue;
            float x = (float) transformer.getPixelForValues(xAxis.values[i] + shift, 0f).x;
            if (xAxis.isDrawLabelsEnabled()) {
                c.drawText(xAxis.getFormattedLabel(i), x, viewPort.contentBottom() + xAxis.getYOffset() + xAxis.getTextSize(), paint);
            }
            if (xAxis.isDrawGridLinesEnabled()) c.drawLine(x, viewPort.contentTop(), x, viewPort.contentBottom(), linePaint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            c.drawLine(viewPort.contentLeft(), viewPort.contentBottom(), viewPort.contentRight(), viewPort.contentBottom(), linePaint);
        }
    }

    /** Each bar in its entry's colour, cut at the top of the content area; then its value and icon. */
    private void drawBars(Canvas c, IBarDataSet set, int index, float half) {
        paint.setTextSize(set.getValueTextSize());
        paint.setTypeface(set.getValueTypeface());
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float[] r = {e.getX() - half, e.getY(), e.getX() + half, 0f};
            transformer.pointValuesToPixel(r);
            r[1] = Math.max(r[1], viewPort.contentTop());
            paint.setColor(set.getColor(i));
            c.drawRect(r[0], r[1], r[2], r[3], paint);
            float x = (r[0] + r[2]) / 2f;
            if (set.isDrawValuesEnabled()) {
                paint.setColor(Color.BLACK);
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPort), x, r[1] - Utils.convertDpToPixel(4f), paint);
            }
            Drawable icon = e.getIcon();
            if (icon != null) {
                MPPointF offset = set.getIconsOffset();
                int left = (int) (x + Utils.convertDpToPixel(offset.x) - icon.getIntrinsicWidth() / 2f);
                int top = (int) (r[1] + Utils.convertDpToPixel(offset.y) - icon.getIntrinsicHeight() / 2f);
                icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
                icon.draw(c);
            }
        }
    }
}
