// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/** What every chart part keeps: shown or not, its text style and offsets (sizes in pixels). */
public abstract class ComponentBase {
    private boolean enabled = true;
    private Typeface typeface;
    private float textSize = Utils.convertDpToPixel(10f);
    private int textColor = Color.BLACK;
    private float xOffset = Utils.convertDpToPixel(5f);
    private float yOffset = Utils.convertDpToPixel(5f);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** size in dp. */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(size);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
