/*
 * Builds a six-slot monthly bar chart. fromMonthlyPairs turns count/date pairs into values and
 * month labels, padding the labels to six months. createBarData turns the values into bars and
 * fills missing slots with grey placeholder bars. Real bars carry their count as entry data, so
 * IntegerValueFormatter labels them while placeholders stay unlabeled.
 */
package app.insights;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.dravora.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.MonthUtils;

public class MonthlyBarChart extends ValueChartData<Integer, String> {

    private MonthlyBarChart(ArrayList<Integer> values, ArrayList<String> labels) {
        super(values, labels);
    }

    /**
     *
     * @param monthlyValues Pair<Integer, Date> list with last item's date as the last month
     */
    public static MonthlyBarChart fromMonthlyPairs(List<Pair<Integer, Date>> monthlyValues) {
        // Returns null rather than an empty chart when there is no data.
        if (monthlyValues == null || monthlyValues.isEmpty()) {
            return null;
        }
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        for (Pair<Integer, Date> pair : monthlyValues) {
            values.add(pair.first);
            Calendar c = Calendar.getInstance();
            c.setTime(pair.second);
            int month = c.get(Calendar.MONTH);
            // The label is the default-locale short month name, upper-cased; a list longer than
            // six keeps every value and label.
            labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month].toUpperCase());
        }
        if (monthlyValues.size() < 6) {
            Calendar c = Calendar.getInstance();
            c.setTime(monthlyValues.get(monthlyValues.size() - 1).second);
            // Padding continues from the month after the last pair. For example, four pairs ending
            // in October (MONTH 9) start at 10 and add November and December, with each index
            // passed through MonthUtils.normalizeMonth.
            int month = c.get(Calendar.MONTH) + 1;
            int padCount = 6 - monthlyValues.size();
            for (int i = 0; i < padCount; i++) {
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[MonthUtils.normalizeMonth(month + i)].toUpperCase());
            }
        }
        return new MonthlyBarChart(values, labels);
    }

    public BarData createBarData(Context context) {
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < values.size(); i ++) {
            // Each real bar's height is the count plus getMaxPadding, so a zero count still shows
            // a sliver; e.g. values 3, 5, 0 have max 5, padding 0.05, and heights 3.05, 5.05,
            // 0.05.
            BarEntry entry = new BarEntry(i, new float[] { (float) values.get(i).intValue() + getMaxPadding()});
            entry.setData(values.get(i));
            colors.add(barColor);
            entries.add(entry);
        }
        int lastIndex = entries.size();
        // Placeholders fill the x positions after the last real bar up to six; with more than six
        // values the loop count is negative and none are added.
        if(values.size() != 6) {
            float maxPadding = getMaxPadding();
            for (int i = 0; i < 6 - values.size(); i++) {
                BarEntry entry = new BarEntry(lastIndex + i, maxPadding);
                colors.add(emptyColor);
                entries.add(entry);
            }
        }
        BarDataSet dataSet = new BarDataSet(entries, null);
        dataSet.setColors(colors);
        dataSet.setValueTextSize(14);
        dataSet.setValueTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/"+context.getString(R.string.font_default)));
        BarData data = new BarData(dataSet);
        // Bars take 0.6 of each x unit, leaving gaps between slots.
        data.setBarWidth(0.6f);
        data.setValueFormatter(new IntegerValueFormatter());
        return data;
    }
}
