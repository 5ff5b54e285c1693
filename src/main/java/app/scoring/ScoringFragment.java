/*
 * Shows a driving-score summary card and six bar charts for one vehicle, and runs a chained
 * tutorial over them. onCreateView binds the card and chart views and sends label taps to the
 * presenter, which replies by asking the screen to open a content page by id. onViewCreated gives
 * the charts shared settings. Each resume asks the presenter to load, and the resulting
 * ScoringReport arrives in showScoring, which fills the card and passes each chart model that is
 * present to setupChart. When the stored next tutorial step is "discount_details", showScoring
 * opens the first dialog, and onTutorialDismissed opens each later dialog based on the tag of the
 * one just closed.
 */
package app.scoring;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.obromex.dravora.R;
import com.obromex.dravora.content.VehicleScoring;
import com.obromex.dravora.customviews.RectProgressView;
import com.obromex.dravora.customviews.TypefacedTextView;
import com.obromex.dravora.screens.contentpage.ContentPageActivity;
import com.obromex.dravora.utils.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.BarData;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import app.binding.ChartsScreenBinding;
import app.binding.ProgressCardBinding;

import app.graphql.BaseFragment;

import app.insights.DistanceChart;
import app.insights.DiscountChart;
import app.insights.MonthlyBarChart;
import app.insights.RiskChart;
import app.insights.ScoringReport;

import app.tutorial.TutorialDialogFragment;
import app.tutorial.TutorialShape;

import com.github.mikephil.charting.utils.MPPointF;

import app.ui.BitmapUtils;
import app.ui.MonthUtils;
import app.ui.Prefs;

public class ScoringFragment extends BaseFragment<ScoringPresenter> implements ScoringView, TutorialDialogFragment.TutorialListener {
    private TextView scoreText;
    private TypefacedTextView titleView;
    private RectProgressView progressView;
    private TextView discountHint;
    private TextView scoreSummary;
    private ImageView scoreIcon;
    private TextView statusText;
    private BarChart scoreChart;
    private BarChart callChart;
    private BarChart phoneChart;
    private BarChart speedChart;
    private BarChart brakingChart;
    private BarChart trendChart;
    /**
     * Non-null only from onCreateView until onDestroyView; code run from posted callbacks has to
     * allow for it being null.
     */
    private ChartsScreenBinding binding;


    public ScoringFragment() {
    }

    public static ScoringFragment newInstance() {
        return new ScoringFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChartsScreenBinding.inflate(inflater, container, false);
        // The card's views are kept in fields under names of their own, and several differ from
        // their binding ids (scoreText is subtitleText, discountHint is titleText, statusText is
        // noteText), so change both together when the card layout changes.
        ProgressCardBinding pCard = binding.summaryPanel;
        scoreText = pCard.subtitleText;
        titleView = pCard.valueText;
        progressView = pCard.progress;
        discountHint = pCard.titleText;
        scoreSummary = pCard.statusText;
        scoreIcon = pCard.icon;
        statusText = pCard.noteText;
        // showScoring fills these as follows: trendChart from the discount model, scoreChart from
        // the distance averages, callChart from call usage, brakingChart from the risk trend,
        // speedChart from the harsh-braking model and phoneChart from phone usage.
        trendChart = binding.barChart6;
        scoreChart = binding.barChart4;
        callChart = binding.barChart1;
        brakingChart = binding.barChart5;
        speedChart = binding.barChart2;
        phoneChart = binding.barChart3;

        pCard.dateText.setText(R.string.driving_score);
        binding.summaryPanel.labelText.setText(R.string.scoring_details_title);
        binding.label3.setOnClickListener(this::onDriverScoreClick);
        // The card's date text and its label text both lead to the same scoring-details page; each
        // other label opens its own page through the presenter.
        binding.summaryPanel.dateText.setOnClickListener(this::onScoringDetailsClick);
        binding.summaryPanel.labelText.setOnClickListener(this::onScoringDetailsTapped);
        binding.label1.setOnClickListener(this::onBrakingClick);
        binding.label5.setOnClickListener(this::onSpeedingClick);
        binding.label6.setOnClickListener(this::onTimeOfDayClick);
        binding.label2.setOnClickListener(this::onPhoneCallsClick);
        binding.label4.setOnClickListener(this::onPhoneUsageClick);

        // In this class the static dark-theme flag is read only here, when the view is created; in
        // dark mode the card gets a dark background, a translucent tint on the icon and light
        // text.
        if (DateFormats.darkTheme) {
            pCard.rootLayout.setBackgroundResource(R.color.darkCardBackground);
            int white = ContextCompat.getColor(requireContext(), R.color.whiteTranslucent);
            scoreIcon.setColorFilter(white, PorterDuff.Mode.SRC_ATOP);

            scoreText.setTextColor(ContextCompat.getColor(requireContext(), R.color.darkScoreText));

            // The variable is reused to hold the dark-theme primary text color that the five card
            // texts below share.
            white = ContextCompat.getColor(requireContext(), R.color.darkTextPrimary);
            titleView.setTextColor(white);
            discountHint.setTextColor(white);
            pCard.amountText.setTextColor(white);
            scoreSummary.setTextColor(white);
            statusText.setTextColor(white);

        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, binding is null, which is what the delayed
        // tutorial callbacks test for.
        binding = null;
    }

    /**
     * Each label handler only forwards to the presenter, which chooses the content page id.
     */
    private void onDriverScoreClick(View view) {
        presenter.onDriverScoreClicked();
    }

    private void onScoringDetailsClick(View view) {
        presenter.onScoringDetailsClicked();
    }

    /**
     * Goes to the same target as onScoringDetailsClick, but is bound to the card's label text
     * instead of its date text.
     */
    private void onScoringDetailsTapped(View view) {
        presenter.onScoringDetailsClicked();
    }

    private void onBrakingClick(View view) {
        presenter.onBrakingClicked();
    }

    private void onSpeedingClick(View view) {
        presenter.onSpeedingClicked();
    }

    private void onTimeOfDayClick(View view) {
        presenter.onTimeOfDayClicked();
    }

    private void onPhoneCallsClick(View view) {
        presenter.onPhoneCallsClicked();
    }

    private void onPhoneUsageClick(View view) {
        presenter.onPhoneUsageClicked();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress bar spans 180 days with the first score at day 30; 180 is also the day
        // count after which showScoring switches the card to its final layout.
        progressView.setMaxDays(180);
        // Starts at the current time until showScoring replaces it with the first trip's start
        // time.
        progressView.setProgramStartValue(new Date());
        progressView.setFirstScoreDays(30);

        // Only scoreChart keeps a styled legend here; brakingChart's legend stays on until
        // showScoring disables it when risk data arrives, and the other four are turned off now.
        configureChart(trendChart);
        trendChart.getLegend().setEnabled(false);

        configureChart(scoreChart);
        scoreChart.getLegend().setTextSize(12f);
        // The legend font is loaded from the assets folder under fonts/, with the file name taken
        // from a string resource; configureChart loads the same font for the no-data text.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + getString(R.string.medium_font_style));
        scoreChart.getLegend().setTypeface(tf);

        configureChart(callChart);
        callChart.getLegend().setEnabled(false);

        configureChart(brakingChart);

        configureChart(speedChart);
        speedChart.getLegend().setEnabled(false);

        configureChart(phoneChart);
        phoneChart.getLegend().setEnabled(false);
    }

    /**
     * Applies the settings every chart shares: x labels at the bottom, no description, both y axes
     * hidden with no labels or grid lines, the left axis starting at 0, touch turned off, and a
     * loading message while the chart has no data.
     */
    private void configureChart(BarChart chart) {
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        // Only the minimum is fixed here so bars start at the baseline; setupChart sets the
        // maximum once the data is known.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setTouchEnabled(false);
        // This text stays until setupChart supplies data, so a chart whose model is null in the
        // report keeps showing it.
        chart.setNoDataText(getString(R.string.log_loading));
        // The Paint returned by getPaint(7) is styled with 14dp text, converted to pixels, the primary
        // text color and the medium font.
        Paint p = chart.getPaint(7);
        p.setTextSize(BitmapUtils.dpToPx(getResources(), 14f));
        p.setColor(ContextCompat.getColor(getActivity(), R.color.textPrimary));
        p.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + getString(R.string.medium_font_style)));
    }

    /**
     * Returns the text followed by a space and a bold day count, formatted through the day plurals
     * resource.
     */
    private SpannableStringBuilder buildDaysLabel(String text) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(text);
        result.append(' ');
        // The count is fixed at 30, the same value passed to setFirstScoreDays in onViewCreated.
        int days = 30;
        String daysFormatted = String.format(getResources().getQuantityString(R.plurals.day, days), days);
        result.append(daysFormatted);
        // The span starts after the text and the joining space: for a text of length 7 it covers
        // index 8 to the end, so only the day count is bold.
        result.setSpan(new StyleSpan(Typeface.BOLD), text.length() + 1, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing notifies the presenter through onEmpty, and onResume calls onLoaded again, so
        // the report is produced afresh each time the screen returns.
        presenter.onEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onLoaded either fetches the report or, in tutorial mode, shows the built-in sample.
        presenter.onLoaded();
    }

    @Override
    public void openContentPage(String id) {
        ContentPageActivity.start(getActivity(), id);
    }

    /**
     * Fills the card only when the report holds a vehicle scoring, then fills each chart whose
     * model is non-null; a missing model leaves its chart untouched. The tutorial check runs last,
     * after all the charts have their data.
     */
    @Override
    public void showScoring(ScoringReport scoring) {
        VehicleScoring score = scoring.getScoring();
        if (score != null) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(buildDaysLabel(getString(R.string.trip_driving)));
            String scoreStr = getString(R.string.scoring_score_prefix);
            SpannableStringBuilder result = new SpannableStringBuilder();
            result.append(scoreStr);
            result.append(" ");
            result.append(scoring.getFirstTrip().getStartTimeLabel());
            // Bold covers only the first trip's start label; it starts one past the prefix length
            // so the joining space is skipped.
            result.setSpan(new StyleSpan(Typeface.BOLD), scoreStr.length() + 1, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            scoreSummary.setText(result);
            Date programStartValue = scoring.getFirstTrip().getStartTime();
            // A current discount of 0 or more is shown as a percent with the running-score icon at
            // 26sp, so 30 is shown as "30%"; -1 or lower shows the not-available text with the
            // pencil icon at 14sp.
            if (score.getCurrentDiscount() > -1) {
                scoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                scoreIcon.setImageResource(R.drawable.ic_running_score);
                scoreText.setText(score.getCurrentDiscount() + "%");
                // More than 180 days after the first trip's start, the card switches to its final
                // layout: title and hint texts change, the guideline moves to the card's full
                // width, and the divider, amount, progress bar, summary and status are hidden
                // while note4 is shown. A null start time keeps the normal layout.
                if (programStartValue != null && MonthUtils.daysBetween(programStartValue, new Date()) > 180) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    titleView.setTypeface(getString(R.string.regular_font_style));
                    titleView.setAllCaps(false);
                    titleView.setText(R.string.days_since_program_start);
                    discountHint.setVisibility(View.VISIBLE);
                    discountHint.setText(R.string.est_premium_savings);

                    binding.summaryPanel.guideline.setGuidelinePercent(1f);
                    binding.summaryPanel.divider.setVisibility(View.GONE);

                    binding.summaryPanel.amountText.setVisibility(View.GONE);

                    progressView.setVisibility(View.GONE);
                    scoreSummary.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                    binding.note4.setVisibility(View.VISIBLE);
                }
            } else {
                scoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                scoreIcon.setImageResource(R.drawable.ic_pencil);
                scoreText.setText(R.string.not_available);
            }
            // Runs in both discount cases, so the progress bar counts from the first trip instead
            // of the time set in onViewCreated.
            progressView.setProgramStartValue(programStartValue);
        }

        DiscountChart discount = scoring.getVehicle();
        if (discount != null) {
            BarData discountData = discount.buildData(getContext());
            ArrayList<String> labels = discount.formatLabels(getContext());
            // The discount model supplies the data, the x labels and the left axis maximum, and
            // setupChart applies them.
            setupChart(trendChart, discountData, labels, discount.getAxisMax());
        }

        DistanceChart distance = scoring.getAverages();
        if (distance != null) {
            BarData distanceData = distance.buildData(getContext());
            // Let n be distanceData.getDataSetCount(). Then groupSpace = 0.7/n - (n-1)*0.1 and barSpace = 1 -
            // n*(groupSpace+0.1). For n=2 they are 0.25 and 0.3; for n=1 they are 0.7 and 0.2. The
            // 0.1f must match the value passed to groupBars() and getGroupWidth() below.
            float groupSpace = 0.7f / distanceData.getDataSetCount() - (distanceData.getDataSetCount() - 1) * 0.1f;
            float barSpace = 1 - distanceData.getDataSetCount() * (groupSpace + 0.1f);
            // The computed groupSpace is used as the bar width, and barSpace fills the group-space
            // slot of groupBars, with 0.1 as the gap between bars. For two data sets a group spans
            // 2 × (0.25 + 0.1) + 0.3 = 1.0, so each group fills one x unit starting at 0.
            distanceData.setBarWidth(groupSpace);
            distanceData.groupBars(0f, barSpace, 0.1f);
            // Shifts the first data set's icons 15 to the right and 15 up from their default spot.
            distanceData.getDataSetByIndex(0).setIconsOffset(new MPPointF(15f, -15f));
            float groupWidth = distanceData.getGroupWidth(barSpace, 0.1f);
            // With one data set the group width is taken as the bar width, and the axis starts at
            // -0.7, one bar width to the left; with more it starts at 0. The maximum is the last
            // entry index plus the group width, so six entries in two data sets give 5 + 1.0 = 6.
            if (distanceData.getDataSetCount() == 1) groupWidth = groupSpace;
            float leftOffset = distanceData.getDataSetCount() == 1 ? groupSpace : 0f;
            scoreChart.getXAxis().setAxisMinimum(-leftOffset);
            scoreChart.getXAxis().setAxisMaximum(((com.github.mikephil.charting.interfaces.datasets.IBarDataSet) distanceData.getDataSets().get(0)).getEntryCount() - 1 + groupWidth);
            // Leaves extra space above the bars and centers x labels under each group; the legend
            // uses custom entries from the distance model, spaced 30 apart and centered.
            scoreChart.setExtraTopOffset(40f);
            scoreChart.getXAxis().setCenterAxisLabels(true);
            scoreChart.getLegend().setCustom(distance.legendEntries(getContext()));
            scoreChart.getLegend().setXEntrySpace(30f);
            scoreChart.getLegend().setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.CENTER);
            scoreChart.notifyDataSetChanged();

            setupChart(scoreChart, distanceData, distance.getLabels(), distance.getAxisMax());
        }

        MonthlyBarChart calls = scoring.getCallUsageChart();
        if (calls != null) {
            BarData callData = calls.createBarData(getContext());

            // The three monthly charts share one pattern: the model builds the data, and
            // setupChart applies the labels and axis maximum with no grouping.
            setupChart(callChart, callData, calls.getLabels(), calls.getAxisMax());
        }

        RiskChart risk = scoring.getTrend();
        if (risk != null) {
            BarData riskData = risk.buildData(getContext());

            // Three risk data sets are grouped, so each group spans 3 × (0.1994 + 0.05) + 0.25 =
            // 0.9982, just under one x unit; six groups starting at 0 end at 5.989, inside the 0
            // to 5.99 axis set below.
            riskData.setBarWidth(0.1994f);
            riskData.groupBars(0f, 0.25f, 0.05f);
            // Icon offsets move left from the first to the third data set (24, 7.5, -9), and all
            // are raised by 24.
            riskData.getDataSetByIndex(0).setIconsOffset(new MPPointF(24f, -24f));
            riskData.getDataSetByIndex(1).setIconsOffset(new MPPointF(7.5f, -24f));
            riskData.getDataSetByIndex(2).setIconsOffset(new MPPointF(-9f, -24f));

            brakingChart.getXAxis().setAxisMinimum(0);
            brakingChart.getXAxis().setAxisMaximum(5.99f);
            brakingChart.setExtraTopOffset(52f);
            brakingChart.getXAxis().setCenterAxisLabels(true);
            brakingChart.getLegend().setEnabled(false);
            brakingChart.notifyDataSetChanged();

            setupChart(brakingChart, riskData, risk.getLabels(), risk.getAxisMax());
        }

        MonthlyBarChart speedings = scoring.getHarshBrakingChart();
        if (speedings != null) {
            BarData speedingData = speedings.createBarData(getContext());

            setupChart(speedChart, speedingData, speedings.getLabels(), speedings.getAxisMax());
        }

        MonthlyBarChart phoneUsages = scoring.getPhoneUsageChart();
        if (phoneUsages != null) {
            BarData phoneUsageData = phoneUsages.createBarData(getContext());

            setupChart(phoneChart, phoneUsageData, phoneUsages.getLabels(), phoneUsages.getAxisMax());
        }

        // The tutorial starts here only when it is active and its stored next step is
        // discount_details. The step is cleared first so later reports don't reopen the dialog,
        // and the dialog is posted so it runs after the current UI message, once the updated views
        // are in place.
        if (Prefs.isTutorialActive() && Prefs.getTutorialNext().equals("discount_details")) {
            Prefs.setTutorialNext("");
            binding.summaryPanel.labelText.post(this::showDiscountDetailsTutorial);
        }
    }

    /**
     * The fourth argument becomes the left axis maximum; the index formatter maps each x index to
     * the label at that position, and invalidate redraws the chart with the new data.
     */
    private void setupChart(BarChart chart, BarData data, ArrayList<String> labels, float topOffset) {
        chart.setData(data);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
        chart.getAxisLeft().setAxisMaximum(topOffset);
        chart.invalidate();
    }

    @Override
    public void onTutorialDismissed(String tutorialTag) {
        if (tutorialTag != null) {
            switch (tutorialTag) {
                case "learn_more":
                    // The next dialog is posted 450 ms after the scroll starts, so it is anchored
                    // once the section has moved into view. A view destroyed meanwhile skips it.
                    binding.scrollView.smoothScrollTo(0, binding.section2.getTop());
                    binding.section2.postDelayed(this::showPhoneCallTutorial, 450L);
                    break;
                case "phone_call":
                    binding.scrollView.smoothScrollTo(0, binding.section3.getTop());
                    binding.section3.postDelayed(this::showPhoneUsageTutorial, 450L);
                    break;
                case "phone_usage":
                    // Last step: nothing further is posted.
                    TutorialDialogFragment.restoreAfterTutorial(requireActivity());
                    break;
                case "discount":
                    binding.scrollView.smoothScrollTo(0, binding.section1.getTop());
                    binding.section1.postDelayed(this::showEstimateTutorial, 450L);
                    break;
                case "estimate":
                    // Unlike its neighbours, this step posts without scrolling; the score_charts
                    // step then scrolls to section7.
                    binding.section7.postDelayed(this::showScoreChartsTutorial, 450L);
                    break;
                case "discount_details":
                    // Posted without delay or scrolling, and anchored on the summary card's
                    // content layout.
                    binding.summaryPanel.contentLayout.post(this::showDiscountTutorial);
                    break;
                case "score_charts":
                    binding.scrollView.smoothScrollTo(0, binding.section7.getTop());
                    binding.section7.postDelayed(this::showLearnMoreTutorial, 450L);
                    break;
            }
        }
    }

    /**
     * Anchors a rectangle highlight to section1; the tag given here is what onTutorialDismissed
     * matches to choose the next step.
     */
    private void showEstimateTutorial() {
        if (binding == null) return;
        TutorialDialogFragment.showForView(binding.section1, TutorialShape.RECTANGLE,
                -2, R.string.tutorial_estimate, "estimate",
                TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT).show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showScoreChartsTutorial() {
        if (binding == null) return;
        TutorialDialogFragment.showForView(binding.section7, TutorialShape.RECTANGLE,
                -2, R.string.tutorial_score_charts, "score_charts",
                TutorialDialogFragment.TutorialTextPosition.TOP).show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showLearnMoreTutorial() {
        if (binding == null) return;
        // Highlights three labels at once; the learn_more tag leads on to the phone-call step.
        List<View> views = new ArrayList<>();
        views.add(binding.label5);
        views.add(binding.label1);
        views.add(binding.label6);
        TutorialDialogFragment.showForViews(views,
                -2, R.string.tutorial_learn_more, "learn_more",
                TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showPhoneCallTutorial() {
        if (binding == null) return;
        TutorialDialogFragment.showForView(binding.section2, TutorialShape.RECTANGLE,
                -2, R.string.tutorial_phone_calls, "phone_call",
                TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT).show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showPhoneUsageTutorial() {
        if (binding == null) return;
        TutorialDialogFragment.showForView(binding.section3, TutorialShape.RECTANGLE,
                -2, R.string.tutorial_phone_usage, "phone_usage",
                TutorialDialogFragment.TutorialTextPosition.TOP).show(getChildFragmentManager(), "TutorialDialog");
    }

    /**
     * Anchored on the card's content layout; closing it with the tag discount moves on to the
     * estimate step.
     */
    private void showDiscountTutorial() {
        TutorialDialogFragment.showForView(binding.summaryPanel.contentLayout, TutorialShape.RECTANGLE,
                -2, R.string.tutorial_discount, "discount",
                TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT).show(getChildFragmentManager(), "TutorialDialog");
    }

    /**
     * First dialog of the chain, posted from showScoring; closing it continues with the discount
     * dialog.
     */
    private void showDiscountDetailsTutorial() {
        TutorialDialogFragment.showForView(binding.summaryPanel.labelText, TutorialShape.RECTANGLE,
                -2, R.string.tutorial_discount_details, "discount_details",
                TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getChildFragmentManager(), "TutorialDialog");
    }
}
