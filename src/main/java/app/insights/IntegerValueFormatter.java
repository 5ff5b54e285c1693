/*
 * Chart value formatter that labels a bar with the integer stored as the entry's data, ignoring
 * the plotted float, which may include padding.
 */
package app.insights;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class IntegerValueFormatter implements IValueFormatter {

    private DecimalFormat decimalFormat;

    public IntegerValueFormatter() {
        decimalFormat = new DecimalFormat("0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                    ViewPortHandler viewPortHandler) {
        // Entries without data, such as grey placeholder bars, get an empty label.
        if(entry.getData() == null)
            return "";
        return decimalFormat.format(entry.getData());
    }
}
