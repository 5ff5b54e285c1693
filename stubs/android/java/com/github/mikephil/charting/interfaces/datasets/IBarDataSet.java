// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/** A series of bars, as the bar data and the chart read it. */
public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor(int index);

    float getValueTextSize();

    Typeface getValueTypeface();

    boolean isDrawValuesEnabled();

    void setIconsOffset(MPPointF offset);

    MPPointF getIconsOffset();

    void setValueFormatter(IValueFormatter formatter);

    IValueFormatter getValueFormatter();
}
