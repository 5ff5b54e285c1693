/*
 * Line contract: ChartSeries over any Entry subtype, adding a circle count.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface LineSeries<T extends Entry> extends ChartSeries<T> {
    int getCircleCount();
}
