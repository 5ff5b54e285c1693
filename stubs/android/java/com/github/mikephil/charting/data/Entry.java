package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for MPAndroidChart (not served by Maven): one chart value with the data and icon the
 * app attaches to it.
 */
public class Entry {
    private final float x;
    private final float y;
    private Object data;
    private Drawable icon;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
