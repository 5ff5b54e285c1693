// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/** The chart's legend: the entries it is given, drawn in one row under the chart. */
public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE }

    public enum LegendHorizontalAlignment { LEFT, CENTER }

    private LegendEntry[] entries;
    private float xEntrySpace = Utils.convertDpToPixel(6f);
    private LegendHorizontalAlignment alignment = LegendHorizontalAlignment.LEFT;

    public void setCustom(LegendEntry[] entries) {
        this.entries = entries;
    }

    /** space in dp. */
    public void setXEntrySpace(float space) {
        xEntrySpace = Utils.convertDpToPixel(space);
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    /** The height the legend takes under the chart, 0 when it shows nothing. */
    public float getNeededHeight() {
        return isEnabled() && entries != null ? getTextSize() + 2 * getYOffset() : 0f;
    }

    /** Draws each entry's square in its colour and its label, on the text baseline y. */
    public void draw(Canvas c, float left, float right, float y) {
        if (getNeededHeight() == 0f) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(getTextSize());
        paint.setTypeface(getTypeface());
        float width = -xEntrySpace;
        for (LegendEntry e : entries) {
            width += formSize(e) + getXOffset() + paint.measureText(e.label) + xEntrySpace;
        }
        float x = alignment == LegendHorizontalAlignment.CENTER ? (left + right - width) / 2f : left;
        for (LegendEntry e : entries) {
            paint.setColor(e.formColor);
            c.drawRect(x, y - formSize(e), x + formSize(e), y, paint);
            x += formSize(e) + getXOffset();
            paint.setColor(getTextColor());
            c.drawText(e.label, x, y, paint);
            x += paint.measureText(e.label) + xEntrySpace;
        }
    }

    private float formSize(LegendEntry e) {
        return Utils.convertDpToPixel(Float.isNaN(e.formSize) ? 8f : e.formSize);
    }
}
