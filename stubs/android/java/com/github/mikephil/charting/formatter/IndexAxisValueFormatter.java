// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

/** Labels the value i with the i-th given text, and values outside them with nothing. */
public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final String[] labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = labels.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}
