/*
 * Bar-chart series contract: a LineSeries over BarEntry points, adding colour, label, spacing,
 * highlight and border accessors.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.BarEntry;

public interface BarSeries extends LineSeries<BarEntry> {

    int getColorCount();

    boolean isHighlightEnabled();

    String[] getLabels();

    int getEntryCount();

    float getBarSpace();

    int getHighlightAlpha();

    int getBarBorderWidth();
}
