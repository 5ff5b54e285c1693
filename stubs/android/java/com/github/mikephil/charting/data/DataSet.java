// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.Collections;
import java.util.List;

/** A labelled series of entries with its colours (one per entry, repeating) and value style. */
public abstract class DataSet<T extends Entry> {
    /** Which entry a lookup by x takes when none sits exactly there. */
    public enum Rounding { UP, DOWN, CLOSEST }

    private final List<T> entries;
    private final String label;
    private List<Integer> colors = Collections.singletonList(Color.GRAY);
    private float valueTextSize = Utils.convertDpToPixel(10f);
    private Typeface valueTypeface;
    private boolean drawValues = true;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private IValueFormatter valueFormatter;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    /** size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Where entry icons sit, in dp from the top of their bar. */
    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }

    public MPPointF getIconsOffset() {
        return iconsOffset;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Without a formatter a value shows as a whole number. */
    public IValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : (value, entry, index, viewPort) -> String.valueOf(Math.round(value));
    }
}
