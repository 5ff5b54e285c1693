// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.data;

/** One bar; a bar given several values is as high as their sum. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] values) {
        super(x, sum(values));
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float v : values) sum += v;
        return sum;
    }
}
