package app.chart;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.utils.Transformer;

public interface ChartHighlighter extends ChartConfig {
    boolean checkAxis(YAxis.AxisDependency axis);

    Transformer getTransformer(YAxis.AxisDependency axis);

    /**
     * Redeclared with com.github.mikephil.charting.data.BarLineScatterCandleBubbleData, so BarLineScatterCandleBubbleData must extend or implement ChartData.
     */
    com.github.mikephil.charting.data.BarLineScatterCandleBubbleData getData();
}
