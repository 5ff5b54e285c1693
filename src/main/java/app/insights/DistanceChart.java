/*
 * Builds a six-month bar chart of distance driven and distance spent speeding from monthly trip
 * stats. fromTrips converts each stat to the display unit and makes a short upper-case month
 * label, padding the labels with the following months. buildData turns the two parallel series
 * into two bar data sets, adding empty filler bars so six positions show, and getMaxValue covers
 * both series. legendEntries gives matching swatches, and the speeding colour set in the
 * constructor is shared by the speeding bars and the second legend entry.
 */
package app.insights;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obromex.dravora.AllstateApplication;
import com.obromex.dravora.R;
import com.obromex.dravora.VehicleScoringQuery;
import app.ui.BitmapUtils;
import app.ui.MonthUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DistanceChart extends ValueChartData<Float, String> {
    /**
     * Colour of the speeding bars and of the speeding legend swatch, read once from resources at
     * construction.
     */
    private int color;
    /**
     * Speeding distance per month, in the same order and of the same length as values.
     */
    private ArrayList<Float> speeding;

    private DistanceChart(ArrayList<Float> values, ArrayList<Float> speeding, ArrayList<String> labels) {
        super(values, labels);

        color = ContextCompat.getColor(AllstateApplication.getAppContext(), R.color.kpi_safety);
        this.speeding = speeding;
    }

    /**
     * Returns null for a null or empty list, so callers must handle a missing chart.
     */
    public static DistanceChart fromTrips(List<VehicleScoringQuery.TripStat> tripStats) {
        if (tripStats != null && !tripStats.isEmpty()) {
            ArrayList<String> labels = new ArrayList<>();
            ArrayList<Float> values = new ArrayList<>();
            ArrayList<Float> speeding = new ArrayList<>();

            for (VehicleScoringQuery.TripStat stat : tripStats) {
                // When the device does not use metric units, both distances go through
                // BitmapUtils.convertDistance, which keeps the two series in the same unit.
                if (BitmapUtils.usesMetricUnits()) {
                    values.add((float) stat.getDistance());
                    speeding.add((float) stat.getSpeedingDistance());
                } else {
                    values.add((float)BitmapUtils.convertDistance(stat.getDistance()));
                    speeding.add((float)BitmapUtils.convertDistance(stat.getSpeedingDistance()));
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(stat.getDate());
                // The label is the default locale's short month name, upper-cased; for example, a
                // stat dated in March yields that locale's short March name in capitals.
                labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[cal.get(Calendar.MONTH)].toUpperCase());
            }
            // Pad the labels with the following months up to six entries
            if (tripStats.size() < 6) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(tripStats.get(tripStats.size() - 1).getDate());
                // Example: four stats with the last in April (month index 3) give monthIdx 4, and
                // two labels are added for indices 4 and 5, each passed through
                // MonthUtils.normalizeMonth. With six or more stats nothing is added or trimmed.
                int monthIdx = cal.get(Calendar.MONTH) + 1;
                int toAdd = 6 - tripStats.size();
                for (int i = 0; i < toAdd; i++) {
                    labels.add(new DateFormatSymbols(Locale.getDefault()).getShortMonths()[MonthUtils.normalizeMonth(monthIdx + i)].toUpperCase());
                }
            }
            return new DistanceChart(values, speeding, labels);
        }
        return null;
    }

    @Override
    float getMaxValue() {
        // Overrides the base maximum so the scale covers both the distance and speeding series;
        // nulls are skipped, and an all-empty chart gives 0.
        float max = 0;
        for (Float weight : values) {
            if (weight != null && max < weight) max = weight;
        }
        for (Float weight : speeding) {
            if (weight != null && max < weight) max = weight;
        }
        return max;
    }

    public BarData buildData(Context context) {
        ArrayList<BarEntry> mainColorEntries = new ArrayList<>();
        ArrayList<Integer> mainColors = new ArrayList<>();

        ArrayList<BarEntry> colorEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            // A one-element array makes a stacked-style entry; the padding lifts zero distances
            // into view, while setData keeps the raw distance.
            float[] yVals = {values.get(i) + getMaxPadding()};
            BarEntry entry = new BarEntry(i, yVals);
            entry.setData(values.get(i));
            // Each distance bar carries a marker drawn from both that month's distance and its
            // speeding value, so speeding must have at least as many entries as values, which
            // fromTrips ensures.
            entry.setIcon(new BitmapDrawable(context.getResources(), ValueChartData.createPairMarker(context, values.get(i), speeding.get(i))));
            mainColors.add(barColor);
            mainColorEntries.add(entry);
        }
        for (int i = 0; i < speeding.size(); i++) {
            float v = speeding.get(i) + getMaxPadding();
            BarEntry val = new BarEntry(i, v);
            val.setData(speeding.get(i));
            colors.add(color);
            colorEntries.add(val);
        }
        // Fill missing months with empty bars so that six bars are always shown
        if (values.size() != 6 || speeding.size() != 6) {
            float emptyV = getMaxPadding();
            int idx = mainColorEntries.size();
            for (int i = 0; i < 6 - values.size(); i++) {
                BarEntry val = new BarEntry(idx + i, emptyV);
                mainColors.add(emptyColor);
                mainColorEntries.add(val);
            }
            idx = colorEntries.size();
            for (int i = 0; i < 6 - speeding.size(); i++) {
                BarEntry val = new BarEntry(idx + i, emptyV);
                colors.add(emptyColor);
                colorEntries.add(val);
            }
        }
        Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_bold));
        BarDataSet barDataSet = new BarDataSet(mainColorEntries, "");
        barDataSet.setColors(mainColors);
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueTypeface(boldTypeface);
        barDataSet.setDrawValues(false);

        BarDataSet barDataSet2 = new BarDataSet(colorEntries, "");
        barDataSet2.setColors(colors);
        barDataSet2.setValueTextSize(12f);
        barDataSet2.setValueTypeface(boldTypeface);
        barDataSet2.setDrawValues(false);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        dataSets.add(barDataSet2);
        BarData barData = new BarData(dataSets);
        barData.setValueFormatter(new IntegerValueFormatter());
        return barData;
    }

    /**
     * Both legend entries are squares with NaN size and line width, which the chart library reads
     * as the legend defaults; their colours match the bars built in buildData.
     */
    public LegendEntry[] legendEntries(Context context) {
        LegendEntry mainCat = new LegendEntry(String.format(context.getString(R.string.all_trips_x).toUpperCase(), context.getString(R.string.distance).toUpperCase()),
                Legend.LegendForm.SQUARE,
                Float.NaN,
                Float.NaN,
                null,
                barColor);
        LegendEntry secondCat = new LegendEntry(context.getString(R.string.speeding).toUpperCase(),
                Legend.LegendForm.SQUARE,
                Float.NaN,
                Float.NaN,
                null,
                this.color);
        return new LegendEntry[]{mainCat, secondCat};
    }
}
