package app.insights;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentValueFormatter implements IValueFormatter {

    private DecimalFormat decimalFormat;

    public PercentValueFormatter() {
        decimalFormat = new DecimalFormat("0");
    }

    /**
     * Like the integer formatter but with a percent sign: reads entry data, ignores value, and
     * gives a blank label when data is null.
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                           ViewPortHandler viewPortHandler) {
        if(entry.getData() == null)
            return "";
        return decimalFormat.format(entry.getData()) + "%";
    }
}
