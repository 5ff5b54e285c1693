// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.utils;

/** A point in chart values or pixels. */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** No pool here: a point is left to the garbage collector. */
    public static void recycleInstance(MPPointD point) {
    }
}
