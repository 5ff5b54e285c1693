/*
 * Generic contract for one plotted series over a charting-library Entry subtype. It is mostly
 * read-only styling, range and lookup accessors. Only three members change state: setRange,
 * setSelectionOverlay and setValueFormatter. The sub-interfaces below fix the entry type for line,
 * bar and pie series.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface ChartSeries<T extends Entry> {

    void setRange(float fromX, float toX);

    List<T> getEntriesForXValue(float xValue);
    float getXMin();
    boolean isDrawValues();
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    MPPointF getSelectionOverlay();
    int getValueTextColor();
    boolean isDrawIconsEnabled();
    void setSelectionOverlay(MPPointF selectionOverlay);
    float getYMin();
    float getYMax();
    int getEntryIndex(T entry);
    DashPathEffect getDashPathEffect();
    T getEntryForXY(float xValue, float yValue);
    boolean isDrawHighlight();
    Legend.LegendForm getShapeType();
    boolean isVisible();
    void setValueFormatter(IValueFormatter formatter);
    String getLabel();
    float getLineWidth();
    float getValueTextSize();
    IValueFormatter getValueFormatter();
    float getHighlightLineWidth();
    T getEntryForIndex(int index);
    float getFormSize();
    /**
     * DataSet.Rounding is the library's choice of rounding up, down or to the closest x when no
     * entry sits exactly at xValue.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
    int getColorAt(int index);
    Typeface getValueTypeface();
    boolean isHighlightVisible();
    int getFillAlphaAt(int index);
    List<Integer> getColors();
}
