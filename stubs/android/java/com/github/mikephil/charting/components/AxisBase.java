// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * What an axis keeps: what to draw, a fixed range if given, the label formatter, and the values
 * that get labels (one per whole unit of the range, in values[0..entryCount)).
 */
public abstract class AxisBase extends ComponentBase {
    public float[] values = new float[0];
    public int entryCount;

    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean centerAxisLabels;
    private Float axisMinimum;
    private Float axisMaximum;
    private IAxisValueFormatter valueFormatter = (value, axis) -> String.valueOf(Math.round(value));
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** Labels go midway to the next value instead of on it. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The fixed minimum if one was set, else the data's. */
    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(int index) {
        return valueFormatter.getFormattedValue(values[index], this);
    }

    /** Fills values with each whole number from min to max. */
    public void computeEntries(float min, float max) {
        int first = (int) Math.ceil(min);
        entryCount = Math.max(0, (int) Math.floor(max) - first + 1);
        values = new float[entryCount];
        for (int i = 0; i < entryCount; i++) values[i] = first + i;
    }

    public int getAxisLineColor() {
        return Color.GRAY;
    }

    public float getAxisLineWidth() {
        return 1f;
    }

    public float getGridLineWidth() {
        return 1f;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
