// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Text of an axis label. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
