// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/** A line across the chart at one axis value, with an optional label. */
public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, RIGHT_TOP, RIGHT_BOTTOM }

    /**
     * Every limit line here is fixed at 0, red, 2 wide and unlabelled, whereas MPAndroidChart's
     * constructor takes the limit and label.
     */
    private final float limit = 0f;
    private final float lineWidth = 2f;
    private final int lineColor = Color.RED;
    private final DashPathEffect dashPathEffect = null;
    private final String label = "";
    private final Paint.Style labelPaintStyle = Paint.Style.FILL_AND_STROKE;
    private final LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public float getLimit() {
        return limit;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public String getLabel() {
        return label;
    }

    public Paint.Style getLabelPaintStyle() {
        return labelPaintStyle;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
