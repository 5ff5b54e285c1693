// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's content area in pixels. There is no zoom: the scale stays 1. */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private final float scaleX = 1f;

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float getScaleX() {
        return scaleX;
    }

    public boolean isFullyZoomedOut() {
        return scaleX <= 1f;
    }
}
