package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart (not served by Maven): the chart's drawing area. */
public class ViewPortHandler {
}
