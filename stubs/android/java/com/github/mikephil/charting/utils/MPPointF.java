// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.utils;

/** A point in pixels or dp. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
