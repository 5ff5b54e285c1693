package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart (not served by Maven): a bar, plain or stacked; a stacked bar's
 * value is the sum of its parts.
 */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    private static float sum(float[] values) {
        float sum = 0;
        for (float v : values) {
            sum += v;
        }
        return sum;
    }
}
