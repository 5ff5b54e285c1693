package app.chart;

import o1.g_2;

/**
 * Accessors only; implementers supply the data and both limits.
 */
public interface ChartConfig
{
    g_2 getData();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();
}
