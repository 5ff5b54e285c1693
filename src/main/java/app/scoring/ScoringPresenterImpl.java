/*
 * Loads a scoring report for one vehicle id, passes it to the view, and maps each label tap to a
 * fixed content page id. onLoaded settles the id, falling back to the stored vehicle id when none
 * was given. The id "tutorial" builds a report from an embedded JSON sample; any other id is
 * fetched through the API singleton off the UI thread and shown on it. The view's onRefresh is
 * called before a fetch, and showLoading after a successful one.
 */
package app.scoring;

import android.text.TextUtils;

import com.obromex.dravora.VehicleScoringQuery;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.graphql.BasePresenter;

import app.insights.ScoringReport;

import app.ui.Prefs;

import app.dravora.DravoRaApi;

import app.schedulers.SchedulerProvider;

public class ScoringPresenterImpl extends BasePresenter<ScoringView> implements ScoringPresenter {
    /**
     * The vehicle id to load; when it arrives empty, onLoaded fills it from Prefs, and once set it
     * is not read again.
     */
    private String source;

    public ScoringPresenterImpl(ScoringView view, String source, SchedulerProvider provider) {
        super(view, provider);
        this.source = source;

    }

    @Override
    public void onLoaded() {
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to the stored
        // vehicle id.
        if (TextUtils.isEmpty(source)) {
            source = Prefs.getVehicleId();
        }
        // The tutorial id makes no request here; the view gets the sample report at once, on the
        // calling thread.
        if (source.equals("tutorial")) {
            // Sample data shown while the tutorial runs, dated five months back
            Calendar time = Calendar.getInstance();
            // Going back five months puts the sample's first trip about 150 days before today,
            // below the 180-day limit in ScoringFragment, so the card keeps its progress layout
            // during the tutorial.
            time.add(Calendar.MONTH, -5);
            int year = time.get(Calendar.YEAR);
            // The MM and dd patterns pad month and day to two digits, and the year comes from the
            // Calendar, so the parts fit the year-month-day form used in the JSON.
            String month = new SimpleDateFormat("MM", Locale.getDefault()).format(time.getTime());
            String day = new SimpleDateFormat("dd", Locale.getDefault()).format(time.getTime());

            // The same computed date fills the first trip's start time, the program start and the
            // scoring update time; every other value in the sample is fixed.
            final String tutorialJson = "{\n" +
                    "      \"currentUser\":{\n" +
                    "         \"driver\":{\n" +
                    "            \"firstTrip\":{\n" +
                    "               \"id\":\"6412\",\n" +
                    "               \"startTime\":\"" + year + "-" + month + "-" + day + "T08:14:25.158000Z\"\n" +
                    "            },\n" +
                    "            \"suspended\":true\n" +
                    "         },\n" +
                    "         \"id\":\"227\",\n" +
                    "         \"name\":\"Bbnnn\"\n" +
                    "      },\n" +
                    "      \"vehicle\":{\n" +
                    "         \"currentDiscountEstimate\":30,\n" +
                    "         \"programStartAt\":\"" + year + "-" + month + "-" + day + "\",\n" +
                    "         \"scoring\":[\n" +
                    "            {\n" +
                    "               \"days\":30,\n" +
                    "               \"discountEstimate\":null\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"days\":60,\n" +
                    "               \"discountEstimate\":4\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"days\":90,\n" +
                    "               \"discountEstimate\":17\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"days\":120,\n" +
                    "               \"discountEstimate\":19\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"days\":150,\n" +
                    "               \"discountEstimate\":23\n" +
                    "            },\n" +
                    "            {\n" +
                    "               \"days\":180,\n" +
                    "               \"discountEstimate\":30\n" +
                    "            }\n" +
                    "         ],\n" +
                    "         \"scoringUpdatedAt\":\"" + year + "-" + month + "-" + day + "T03:01:00.790126Z\",\n" +
                    "         \"tripStats\": [\n" +
                    "        {\n" +
                    "          \"__typename\": \"TripStats\",\n" +
                    "          \"callUsageCount\": 4,\n" +
                    "          \"date\": \"2022-08-01\",\n" +
                    "          \"distance\": 14.55,\n" +
                    "          \"harshBrakingCount\": 0,\n" +
                    "          \"highRiskTripsCount\": 0,\n" +
                    "          \"lowRiskTripsCount\": 0,\n" +
                    "          \"mediumRiskTripsCount\": 3,\n" +
                    "          \"phoneUsageCount\": 6,\n" +
                    "          \"speedingDistance\": 0.0\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"__typename\": \"TripStats\",\n" +
                    "          \"callUsageCount\": 1,\n" +
                    "          \"date\": \"2022-09-01\",\n" +
                    "          \"distance\": 125.0,\n" +
                    "          \"harshBrakingCount\": 5,\n" +
                    "          \"highRiskTripsCount\": 3,\n" +
                    "          \"lowRiskTripsCount\": 1,\n" +
                    "          \"mediumRiskTripsCount\": 0,\n" +
                    "          \"phoneUsageCount\": 4,\n" +
                    "          \"speedingDistance\": 23.0\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"__typename\": \"TripStats\",\n" +
                    "          \"callUsageCount\": 0,\n" +
                    "          \"date\": \"2022-10-01\",\n" +
                    "          \"distance\": 242.0,\n" +
                    "          \"harshBrakingCount\": 0,\n" +
                    "          \"highRiskTripsCount\": 2,\n" +
                    "          \"lowRiskTripsCount\": 1,\n" +
                    "          \"mediumRiskTripsCount\": 0,\n" +
                    "          \"phoneUsageCount\": 1,\n" +
                    "          \"speedingDistance\": 0.0\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"__typename\": \"TripStats\",\n" +
                    "          \"callUsageCount\": 1,\n" +
                    "          \"date\": \"2022-11-01\",\n" +
                    "          \"distance\": 354.0,\n" +
                    "          \"harshBrakingCount\": 1,\n" +
                    "          \"highRiskTripsCount\": 2,\n" +
                    "          \"lowRiskTripsCount\": 0,\n" +
                    "          \"mediumRiskTripsCount\": 0,\n" +
                    "          \"phoneUsageCount\": 0,\n" +
                    "          \"speedingDistance\": 1.0\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"__typename\": \"TripStats\",\n" +
                    "          \"callUsageCount\": 0,\n" +
                    "          \"date\": \"2022-12-01\",\n" +
                    "          \"distance\": 691.5899999999998,\n" +
                    "          \"harshBrakingCount\": 0,\n" +
                    "          \"highRiskTripsCount\": 1,\n" +
                    "          \"lowRiskTripsCount\": 17,\n" +
                    "          \"mediumRiskTripsCount\": 12,\n" +
                    "          \"phoneUsageCount\": 7,\n" +
                    "          \"speedingDistance\": 0.0\n" +
                    "        },\n" +
                    "        {\n" +
                    "          \"__typename\": \"TripStats\",\n" +
                    "          \"callUsageCount\": 2,\n" +
                    "          \"date\": \"2023-01-01\",\n" +
                    "          \"distance\": 74.96999999999998,\n" +
                    "          \"harshBrakingCount\": 0,\n" +
                    "          \"highRiskTripsCount\": 0,\n" +
                    "          \"lowRiskTripsCount\": 1,\n" +
                    "          \"mediumRiskTripsCount\": 11,\n" +
                    "          \"phoneUsageCount\": 2,\n" +
                    "          \"speedingDistance\": 0.0\n" +
                    "        }\n" +
                    "      ]\n" +
                    "      }\n" +
                    "   }";
            // Gson fills the query's Data class from the JSON, and ScoringReport.create builds the
            // report from its vehicle and current user parts.
            Gson mapper = new Gson();
            VehicleScoringQuery.Data data = mapper.fromJson(tutorialJson, VehicleScoringQuery.Data.class);
            ScoringReport report = ScoringReport.create(data.getVehicle(), data.getCurrentUser());
            view.showScoring(report);
        } else {
            loadScoring();
        }
    }

    private void loadScoring() {
        // onRefresh is called before subscribing; showLoading follows only a successful result.
        view.onRefresh();
        // The request runs on the io scheduler, and its result or error is delivered on the ui
        // scheduler; since every resume calls onLoaded, each load hands a new subscription to
        // replaceDisposable.
        replaceDisposable(DravoRaApi.getInstance().getVehicleScoring(source)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::showScoringData, this::handleError)
        );
    }

    /**
     * Called on the ui scheduler with the fetched report; errors go to handleError instead.
     */
    private void showScoringData(ScoringReport scoring) throws Exception {
        view.showScoring(scoring);
        view.showLoading();
    }

    /**
     * Each tap handler sends the view one fixed page id; onScoringDetailsClicked serves two
     * different taps in the fragment.
     */
    @Override
    public void onDriverScoreClicked() {
        view.openContentPage("driver_score");
    }

    @Override
    public void onScoringDetailsClicked() {
        view.openContentPage("scoring_details");
    }

    @Override
    public void onBrakingClicked() {
        view.openContentPage("braking");
    }

    @Override
    public void onSpeedingClicked() {
        view.openContentPage("speeding");
    }

    @Override
    public void onTimeOfDayClicked() {
        view.openContentPage("time_of_day");
    }

    @Override
    public void onPhoneCallsClicked() {
        view.openContentPage("phone_calls");
    }

    @Override
    public void onPhoneUsageClicked() {
        view.openContentPage("phone_usage");
    }
}
