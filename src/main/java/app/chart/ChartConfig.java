/*
 * Exposes a chart's data, maximum visible count and maximum highlight distance.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartConfig
{
    ChartData getData();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();
}
