package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart (not served by Maven): a series of bars. */
public interface IBarDataSet {
}
