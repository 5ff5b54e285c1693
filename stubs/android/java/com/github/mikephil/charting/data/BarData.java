// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

/** Bar data sets with one bar width (in x units); groupBars puts the sets' bars side by side. */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    private float barWidth = 0.8f;

    public BarData(IBarDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (IBarDataSet set : getDataSets()) set.setValueFormatter(formatter);
    }

    /**
     * Groups the i-th bar of every set from fromX on: each group is groupSpace wider than its bars,
     * each bar barSpace wider than its width, so one group takes getGroupWidth(groupSpace, barSpace).
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (IBarDataSet set : getDataSets()) groups = Math.max(groups, set.getEntryCount());
        float x = fromX;
        for (int i = 0; i < groups; i++) {
            x += groupSpace / 2f;
            for (IBarDataSet set : getDataSets()) {
                x += barSpace / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x + barWidth / 2f);
                x += barWidth + barSpace / 2f;
            }
            x += groupSpace / 2f;
        }
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }
}
