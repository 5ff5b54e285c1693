/*
 * Builds a six-month bar chart of low, medium and high risk trip counts from monthly trip stats.
 * fromTrips fills three parallel count lists and month labels, padding the labels with the
 * following months, and getMaxValue spans all three lists. buildData walks exactly six positions,
 * turns each count into a coloured bar or an empty filler, and attaches a summary icon to each
 * month's largest bar. The base class holds the low counts as values, while the medium and high
 * counts live in this class.
 */
package app.insights;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obromex.dravora.AllstateApplication;
import com.obromex.dravora.R;
import com.obromex.dravora.VehicleScoringQuery;
import app.ui.MonthUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RiskChart extends ValueChartData<Integer, String> {
    /**
     * Medium and high risk counts per month, in the same order and of the same length as the low
     * counts held in values.
     */
    private ArrayList<Integer> mediumRisk;
    private ArrayList<Integer> highRisk;

    private RiskChart(ArrayList<Integer> low, ArrayList<Integer> medium, ArrayList<Integer> high, ArrayList<String> labels) {
        super(low, labels);
        mediumRisk = medium;
        highRisk = high;
    }

    public static RiskChart fromTrips(List<VehicleScoringQuery.TripStat> tripStats) {
        // Null or empty input gives no chart, so callers must handle null.
        if (tripStats == null || tripStats.isEmpty()) return null;

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> low = new ArrayList<>();
        ArrayList<Integer> medium = new ArrayList<>();
        ArrayList<Integer> high = new ArrayList<>();

        for (VehicleScoringQuery.TripStat stat : tripStats) {
            low.add(stat.getLowRiskTripsCount());
            medium.add(stat.getMediumRiskTripsCount());
            high.add(stat.getHighRiskTripsCount());
            Calendar cal = Calendar.getInstance();
            cal.setTime(stat.getDate());
            labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[cal.get(Calendar.MONTH)].toUpperCase());
        }
        // Pad the labels with the following months up to six entries
        if (tripStats.size() < 6) {
            Calendar cal =Calendar.getInstance();
            cal.setTime(tripStats.get(tripStats.size() - 1).getDate());
            // Example: two stats with the last in October (month index 9) give monthIdx 10, and
            // four labels are added for indices 10 to 13, each passed through
            // MonthUtils.normalizeMonth.
            int monthIdx = cal.get(Calendar.MONTH) + 1;
            int toAdd = 6 - tripStats.size();
            for (int i = 0; i < toAdd; i++) {
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[MonthUtils.normalizeMonth(monthIdx + i)].toUpperCase());
            }
        }
        return new RiskChart(low, medium, high, labels);
    }

    @Override
    float getMaxValue() {
        float max = 0;
        for (Integer weight : values) {
            if (weight != null && max < weight) max = weight;
        }
        for (Integer weight : mediumRisk) {
            if (weight != null && max < weight) max = weight;
        }
        for (Integer weight : highRisk) {
            if (weight != null && max < weight) max = weight;
        }
        return max;
    }

    public BarData buildData(Context context) {
        ArrayList<BarEntry> low = new ArrayList<>();
        ArrayList<Integer> lowColor = new ArrayList<>();

        ArrayList<BarEntry> medium = new ArrayList<>();
        ArrayList<Integer> mediumColor = new ArrayList<>();

        ArrayList<BarEntry> high6 = new ArrayList<>();
        ArrayList<Integer> high6Color = new ArrayList<>();

        // The three colours are read from the application context, not from the Context passed in.
        int lowColorVal = ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.green);
        int mediumColorVal = ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.orange);
        int highColorVal = ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.kpi_safety);

        int lowCount = values.size();
        int mediumCount = mediumRisk.size();
        int highCount = highRisk.size();
        // Empty slots use the padding as their height and the empty colour, so months without data
        // still show a stub.
        float emptyValue = getMaxPadding();

        // The loop always runs six times: with fewer months the remaining slots become empty bars,
        // and with more than six only the first six are drawn.
        for (int i = 0; i < 6; i++) {
            BarEntry lowEntry;
            BarEntry mediumEntry;
            BarEntry highEntry;

            if (i < lowCount) {
                // The one-element array makes a stacked-style entry; the raw count goes into
                // setData for the icon choice and the formatter.
                float[] lowVal = {values.get(i) + getMaxPadding()};
                lowEntry = new BarEntry(i, lowVal);
                lowEntry.setData(values.get(i));
                lowColor.add(lowColorVal);
            } else {
                lowEntry = new BarEntry(i, emptyValue);
                lowColor.add(emptyColor);
            }
            if (i < mediumCount) {
                float v = mediumRisk.get(i) + getMaxPadding();
                mediumEntry = new BarEntry(i, v);
                mediumEntry.setData(mediumRisk.get(i));
                mediumColor.add(mediumColorVal);
            } else {
                mediumEntry = new BarEntry(i, emptyValue);
                mediumColor.add(emptyColor);
            }
            if (i < highCount) {
                float v = highRisk.get(i) + getMaxPadding();
                highEntry = new BarEntry(i, v);
                highEntry.setData(highRisk.get(i));
                high6Color.add(highColorVal);
            } else {
                highEntry = new BarEntry(i, emptyValue);
                high6Color.add(emptyColor);
            }
            // Empty bars carry no data, so -1 marks them; because fromTrips fills the three lists
            // equally, either all three are -1 or none is.
            int lowData = lowEntry.getData() != null ? (int) lowEntry.getData() : -1;
            int mediumData = mediumEntry.getData() != null ? (int) mediumEntry.getData() : -1;
            int highData = highEntry.getData() != null ? (int) highEntry.getData() : -1;
            // Attach the summary icon to the bar with the largest count
            if (lowData >= 0 || mediumData >= 0 || highData >= 0) {
                Bitmap bitmap = ValueChartData.createTripMarker(context, lowData, mediumData, highData);
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                if (lowData > highData) {
                    if (lowData > mediumData) {
                        lowEntry.setIcon(drawable);
                    } else mediumEntry.setIcon(drawable);
                } else {
                    if (highData > mediumData) {
                        highEntry.setIcon(drawable);
                    } else mediumEntry.setIcon(drawable);
                }
            }
            low.add(lowEntry);
            medium.add(mediumEntry);
            high6.add(highEntry);
        }

        Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_bold));

        BarDataSet lowSet = new BarDataSet(low, "");
        lowSet.setColors(lowColor);
        lowSet.setValueTextSize(12f);
        lowSet.setValueTypeface(boldTypeface);
        lowSet.setDrawValues(false);

        BarDataSet mediumSet = new BarDataSet(medium, "");
        mediumSet.setColors(mediumColor);
        mediumSet.setValueTextSize(12f);
        mediumSet.setValueTypeface(boldTypeface);
        mediumSet.setDrawValues(false);

        BarDataSet high6Set = new BarDataSet(high6, "");
        high6Set.setColors(high6Color);
        high6Set.setValueTextSize(12f);
        high6Set.setValueTypeface(boldTypeface);
        high6Set.setDrawValues(false);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(lowSet);
        dataSets.add(mediumSet);
        dataSets.add(high6Set);
        // The data sets are added in low, medium, high order, and none of them draws its values as
        // text.
        BarData barData = new BarData(dataSets);
        barData.setValueFormatter(new IntegerValueFormatter());
        return barData;
    }
}
