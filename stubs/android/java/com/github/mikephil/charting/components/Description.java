// Plain stand-in for MPAndroidChart, which Maven does not serve.
package com.github.mikephil.charting.components;

/** The chart's description text; only shown or hidden here. */
public class Description extends ComponentBase {
}
