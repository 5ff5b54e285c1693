/*
 * Turns a vehicle's scoring list into a bar chart of discount estimates, one bar per scoring
 * entry, labelled by that entry's day count. fromVehicle fills two parallel lists that the base
 * class keeps as values and labels. buildData reads the values to make the bars, and formatLabels
 * reads the labels to make the axis text; both need a Context for resources.
 */
package app.insights;

import android.content.Context;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.obromex.dravora.R;
import com.obromex.dravora.VehicleScoringQuery;

import java.util.ArrayList;

public class DiscountChart extends ValueChartData<Integer, Integer> {
    private DiscountChart(ArrayList<Integer> discounts, ArrayList<Integer> days) {
        super(discounts, days);
    }

    /**
     * Index i of discounts and days comes from the same scoring, so the two lists stay aligned for
     * buildData and formatLabels.
     */
    public static DiscountChart fromVehicle(VehicleScoringQuery.Vehicle vehicle) {
        ArrayList<Integer> days = new ArrayList<>();
        ArrayList<Integer> discounts = new ArrayList<>();

        for (VehicleScoringQuery.Scoring scoring : vehicle.getScoring()) {
            discounts.add(scoring.getDiscountEstimate());
            days.add(scoring.getDays());
        }
        return new DiscountChart(discounts, days);
    }

    public BarData buildData(Context context) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // A null discount still gets a visible bar: height 1 when the largest value is 0,
        // otherwise the padding height.
        float emptyValue = getMaxValue() == 0 ? 1 : getMaxPadding();
        int idx = barEntries.size();
        for (int i = 0; i < values.size(); i++) {
            BarEntry entry;
            if (values.get(i) != null) {
                // Bar height is the discount plus the shared padding, so a zero discount still
                // shows, while setData keeps the raw discount for the value formatter.
                entry = new BarEntry(idx + i, values.get(i) + getMaxPadding());
                entry.setData(values.get(i));
                colors.add(barColor);
            } else {
                entry = new BarEntry(i, emptyValue);
                colors.add(emptyColor);
            }
            barEntries.add(entry);
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setColors(colors);
        barDataSet.setValueTextSize(14f);
        Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.font_bold));
        barDataSet.setValueTypeface(boldTypeface);

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.6f);
        barData.setValueFormatter(new PercentValueFormatter());

        return barData;
    }

    public ArrayList<String> formatLabels(Context context) {
        ArrayList<String> labels = new ArrayList<>(this.labels.size());
        for (Integer days : this.labels) {
            // The plural form is chosen by the day count and the count is then inserted, so 1 day
            // and 30 days can read differently.
            labels.add(String.format(context.getResources().getQuantityString(R.plurals.days, days), days));
        }
        return labels;
    }
}
