package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served by Maven): the chart legend's shapes. */
public class Legend {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
