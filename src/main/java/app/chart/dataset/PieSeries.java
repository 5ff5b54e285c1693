/*
 * Pie contract: ChartSeries fixed to PieEntry, adding no members of its own.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.PieEntry;

public interface PieSeries extends ChartSeries<PieEntry> {

}
