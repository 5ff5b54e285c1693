// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A vertical axis, on the chart's left or right side. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return YAxisLabelPosition.OUTSIDE_CHART;
    }

    public boolean isFirstLabelEnabled() {
        return true;
    }

    public boolean isLastLabelEnabled() {
        return true;
    }

    public float getZeroLineWidth() {
        return 1f;
    }

    public int getZeroLineColor() {
        return Color.GRAY;
    }
}
