// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/** One legend item; a NaN size or width leaves it to the legend. */
public class LegendEntry {
    public final String label;
    public final Legend.LegendForm form;
    public final float formSize;
    public final float formLineWidth;
    public final DashPathEffect formLineDashEffect;
    public final int formColor;

    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth,
            DashPathEffect formLineDashEffect, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = formLineDashEffect;
        this.formColor = formColor;
    }
}
