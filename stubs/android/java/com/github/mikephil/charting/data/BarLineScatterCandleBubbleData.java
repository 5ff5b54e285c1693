// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.data;

import java.util.List;

/** Chart data drawn against an x and a y axis. */
public class BarLineScatterCandleBubbleData<T> extends ChartData<T> {
    public BarLineScatterCandleBubbleData(List<T> dataSets) {
        super(dataSets);
    }
}
