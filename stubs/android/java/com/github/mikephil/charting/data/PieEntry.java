// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.data;

/** One slice of a pie, as large as its value. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
