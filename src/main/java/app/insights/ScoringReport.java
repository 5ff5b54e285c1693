/*
 * Collects what is shown for one vehicle's scoring. create fills the discount chart, the scoring
 * and the driver's first trip. Only when trip statistics exist does it also fill the distance and
 * risk charts and three monthly bar charts for harsh braking, call usage and phone usage. Without
 * statistics those five fields stay null and their getters return null. Only three fields have
 * setters; the rest are assigned inside create.
 */
package app.insights;

import android.util.Pair;

import com.obromex.dravora.VehicleScoringQuery;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.VehicleScoring;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScoringReport {

    private Trip firstTrip;
    private DiscountChart vehicle;
    private DistanceChart averages;
    private RiskChart trend;
    private MonthlyBarChart harshBrakingChart;
    private MonthlyBarChart callUsageChart;
    private MonthlyBarChart phoneUsageChart;
    private VehicleScoring scoring;

    public static ScoringReport create(VehicleScoringQuery.Vehicle vehicle, VehicleScoringQuery.CurrentUser user) {
        ScoringReport report = new ScoringReport();

        report.setVehicle(DiscountChart.fromVehicle(vehicle));
        report.setScoring(VehicleScoring.fromScoringQuery(vehicle));

        final VehicleScoringQuery.FirstTrip firstTrip = user.getDriver().getFirstTrip();
        report.setFirstTrip(Trip.fromVehicleScoringFirstTrip(firstTrip));

        final List<VehicleScoringQuery.TripStat> tripStats = vehicle.getTripStats();
        // A null or empty list skips all five trip-based charts, leaving them null.
        if(tripStats != null && !tripStats.isEmpty()) {
            report.averages = DistanceChart.fromTrips(tripStats);
            report.trend = RiskChart.fromTrips(tripStats);

            List<Pair<Integer, Date>> harshBrakingPairs = new ArrayList<>();
            List<Pair<Integer, Date>> callUsagePairs = new ArrayList<>();
            List<Pair<Integer, Date>> phoneUsagePairs = new ArrayList<>();

            // One pass splits each statistic into three count/date pairs in list order.
            // MonthlyBarChart labels bars in that sequence and pads from the last pair's month, so
            // the statistics need to run oldest to newest for the labels to follow the calendar.
            for (VehicleScoringQuery.TripStat tripStat : tripStats) {
                Date date = tripStat.getDate();
                harshBrakingPairs.add(new Pair<>(tripStat.getHarshBrakingCount(), date));
                callUsagePairs.add(new Pair<>(tripStat.getCallUsageCount(), date));
                phoneUsagePairs.add(new Pair<>(tripStat.getPhoneUsageCount(), date));
            }

            // fromMonthlyPairs returns null only for an empty list, which cannot occur here, so
            // all three charts are set.
            report.harshBrakingChart = MonthlyBarChart.fromMonthlyPairs(harshBrakingPairs);
            report.callUsageChart = MonthlyBarChart.fromMonthlyPairs(callUsagePairs);
            report.phoneUsageChart = MonthlyBarChart.fromMonthlyPairs(phoneUsagePairs);
        }

        return report;
    }

    public MonthlyBarChart getHarshBrakingChart() {
        return harshBrakingChart;
    }

    public MonthlyBarChart getCallUsageChart() {
        return callUsageChart;
    }

    public Trip getFirstTrip() {
        return firstTrip;
    }

    public MonthlyBarChart getPhoneUsageChart() {
        return phoneUsageChart;
    }

    public DistanceChart getAverages() {
        return averages;
    }

    public RiskChart getTrend() {
        return trend;
    }

    public DiscountChart getVehicle() {
        return vehicle;
    }

    public VehicleScoring getScoring() {
        return scoring;
    }

    public void setFirstTrip(Trip firstTrip) {
        this.firstTrip = firstTrip;
    }

    public void setVehicle(DiscountChart vehicle) {
        this.vehicle = vehicle;
    }

    public void setScoring(VehicleScoring scoring) {
        this.scoring = scoring;
    }
}
