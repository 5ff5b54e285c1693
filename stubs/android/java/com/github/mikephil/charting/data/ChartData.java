// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.data;

import java.util.List;

/** The data sets that one chart draws. */
public class ChartData<T> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
