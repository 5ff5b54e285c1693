/*
 * Shows one vehicle's latest trip: a Google map with the route and start and stop pins, a header
 * with trip figures, and a card that is either a discount score, a day countdown or a points
 * progress bar. A presenter drives it through the view interface, and clicks, map readiness and
 * lifecycle events are forwarded back to it. Nothing is drawn until onMapReady stores the
 * GoogleMap, so showTrip skips drawing before then. View fields are bound in onCreateView, and the
 * MapView receives each lifecycle callback by hand. A chained tutorial starts from the trip
 * summary and advances through onTutorialDismissed and the tutorial steps kept in Prefs.
 */
package app.bridaza;

import app.drawer.DrawerActivity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.dravora.R;
import com.obromex.dravora.content.RouteStyleIndex;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.Vehicle;
import com.obromex.dravora.content.VehicleScoring;
import com.obromex.dravora.customviews.CircleInfoView;
import com.obromex.dravora.customviews.RectProgressView;
import com.obromex.dravora.customviews.TouchableWrapperLayout;
import com.obromex.dravora.customviews.TypefacedTextView;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.screens.contentpage.ContentPageActivity;
import com.obromex.dravora.screens.discountscore.DiscountScoreActivity;
import com.obromex.dravora.screens.tripdetails.TripDetailsActivity;
import com.obromex.dravora.screens.trips.TripsActivity;
import com.obromex.dravora.screens.web.WebActivity;
import com.obromex.dravora.utils.DateFormats;

import app.dialog.PlaceDialog;

import app.graphql.BaseFragment;

import app.tutorial.TutorialDialogFragment;
import app.tutorial.TutorialShape;

import app.binding.CircleInfoGridBinding;
import app.binding.DetailHeaderBinding;
import app.binding.DetailsBinding;
import app.binding.MapOverlayBinding;
import app.binding.ProgressCardBinding;
import app.binding.StatRowBinding;

import app.ui.BitmapUtils;
import app.ui.FormatUtils;
import app.ui.MapReadyHelper;
import app.ui.MonthUtils;
import app.ui.Prefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class BridaZaFragment extends BaseFragment<BridaZaPresenter> implements BridaZaView, TutorialDialogFragment.TutorialListener {

    /**
     * Root of the inflated layout. It is set in onCreateView and cleared in onDestroyView, so any
     * code that reaches views through binding must run while the view exists.
     */
    private DetailsBinding binding;

    // Map and toolbar
    private MapView mapView;
    /**
     * Null until onMapReady runs; showTrip and the satellite toggle check it before use.
     */
    private GoogleMap map;
    private ImageView mapIcon;
    private TouchableWrapperLayout touchWrapper;
    private ImageView headerIcon;
    private TextView titleText;
    private TextView allTripsButton;
    private TextView loadingView;
    private ConstraintLayout tripsCard;
    private TextView startText;
    private TextView dateText;
    private TextView endText;
    private TextView vehicleText;
    private CircleInfoView distanceInfo;
    private CircleInfoView durationInfo;
    private CircleInfoView scoreInfo;
    private CircleInfoView eventsInfo;
    private CircleInfoView hardBrakeInfo;
    private CircleInfoView speedingInfo;
    /**
     * Shown instead of the trip scroll in the empty state; showTrip hides it again.
     */
    private View noTripPanel;

    // Scroll content
    private ScrollView tripScroll;
    private TextView disclaimerText;

    // Score card
    private View scoreContainer;
    private TextView helpText;
    private TextView primaryButton;
    private TypefacedTextView scoreTitle;
    private TextView scoreLabel;
    private RectProgressView scoreProgress;
    private ConstraintLayout scoreCard;
    private TextView tripHeader;
    private TextView scoreValue;
    private ImageView scoreIcon;
    private TextView scoreHint;
    private TextView scoreSubtitle;
    private View extraDetails;
    private Guideline scoreGuideline;

    // Empty placeholder
    private View emptyContainer;
    private TextView daysLeftLabel;
    private TextView daysLeftValue;
    private TextView daysLeftUnit;
    private TextView emptyTitle;

    // ------------------------------------------------------------------------
    // UI handlers
    // ------------------------------------------------------------------------

    private boolean onMapTouch(View v, MotionEvent event) {
        // Keeps the enclosing ScrollView from taking drags while a finger is on the map icon: down
        // and move block interception, and up restores it. Returning false for down and move
        // leaves the touch to the view's own handling, while true consumes it.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Disallow ScrollView to intercept touch events
                tripScroll.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                // Allow ScrollView to intercept touch events
                tripScroll.requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                tripScroll.requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                return true;
        }
    }

    /**
     * Stores the map before telling the presenter, so a showTrip call triggered from
     * presenter.onMapReady already finds it non-null. The compass is turned off for this map.
     */
    private void onMapReady(GoogleMap map) {
        BridaZaFragment.this.map = map;
        BridaZaFragment.this.map.getUiSettings().setCompassEnabled(false);
        presenter.onMapReady();
    }

    private void onPhoneEventsClick(View v) {
        ContentPageActivity.start(requireContext(), "phone_events_info");
    }

    private void onWebInfoClick(View v) {
        WebActivity.startSupport(getActivity(), false);
    }

    private void onEnableClick(View v) {
        presenter.setTrackingEnabled(true);
    }

    private void onDisableClick(View v) {
        presenter.setTrackingEnabled(false);
    }

    private void onTitleClick(View v) {
        presenter.onTitleClick();
    }

    private void onPrimaryClick(View v) {
        presenter.onRetry();
    }

    private void onSecondaryClick(View v) {
        presenter.onRetry();
    }

    private void onTripsClick(View v) {
        presenter.onTripsClick();
    }

    private void onScoreClick(View v) {
        presenter.onScoreClick();
    }

    private void onEventsClick(View v) {
        presenter.onEventsClick();
    }

    private void onSatelliteToggled(View v) {
        if (map != null) {
            if (((CheckBox) v).isChecked()) {
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            } else {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        }
    }

    // ------------------------------------------------------------------------
    // Tutorial
    // ------------------------------------------------------------------------

    private void showNotMyTripTutorial() {
        // Second step of the trips tutorial, highlighting the trips card. Its id "not_my_trip_1"
        // is what onTutorialDismissed matches to continue the chain.
        TutorialDialogFragment.showForView(tripsCard, TutorialShape.RECTANGLE, ConstraintLayout.LayoutParams.WRAP_CONTENT,
                R.string.tutorial_not_my, "not_my_trip_1", TutorialDialogFragment.TutorialTextPosition.TOP).show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showAllTripsTutorial() {
        // First step of the chain, anchored to the all-trips button. Dismissing it with id
        // "all_trips" chains to the not-my-trip step.
        TutorialDialogFragment.showForView(allTripsButton, TutorialShape.RECTANGLE, ConstraintLayout.LayoutParams.WRAP_CONTENT,
                R.string.tutorial_all_trips, "all_trips", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getChildFragmentManager(), "TutorialDialog");
    }

    private void showScoreTutorial() {
        TutorialDialogFragment.showForView(binding.status.labelText, TutorialShape.RECTANGLE, ConstraintLayout.LayoutParams.WRAP_CONTENT,
                R.string.tutorial_score_claim, "score", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER).show(getChildFragmentManager(), "TutorialDialog");
    }

    private void scrollToScoreTutorial() {
        // Scrolls far past the end so the score card at the bottom is on screen; ScrollView clamps
        // the offset to its content. The tutorial is posted so that it measures the label after
        // the scroll has been applied.
        binding.scroll.scrollBy(0, 10000);
        binding.status.labelText.post(this::showScoreTutorial);
    }

    @Override
    public void onTutorialDismissed(String id) {
        // Advances the tutorial chain. "all_trips" leads to the not-my-trip highlight on this
        // screen. "not_my_trip_1" stores the next step and opens trip details in tutorial mode.
        // "score" stores "discount_details" and opens the discount screen. Any other id ends the
        // chain here.
        if ("all_trips".equals(id)) {
            BridaZaFragment.this.tripsCard.post(BridaZaFragment.this::showNotMyTripTutorial);
        } else if ("not_my_trip_1".equals(id)) {
            Prefs.setTutorialNext("not_my_trip_2");
            TripDetailsActivity.start(getActivity(), "tutorial");
        } else if ("score".equals(id)) {
            Prefs.setTutorialNext("discount_details");
            DiscountScoreActivity.start(requireContext(), "tutorial");
        }
    }

    // ------------------------------------------------------------------------
    // Margin
    // ------------------------------------------------------------------------

    private void setProgressMargin(double miles) {
        // Runs after layout, because showCircleProgress posts it, so the bar has a real width. The
        // badge's start margin is the bar width times the share of 1000: a 600 px bar with 450
        // gives 270 px. Nothing happens while detached.
        if (!isAdded()) return;
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.footer.badge.getLayoutParams();
        params.setMarginStart((int) (binding.footer.progressBar.getWidth() * (miles / 1000f)));
        binding.footer.badge.setLayoutParams(params);
    }

    private void onPlaceDialogDismissed(DialogInterface dialog) {
        presenter.onPlaceDialogDismissed();
    }

    /**
     * The vehicle id goes into the arguments under VEHICLE_ID, so it survives fragment recreation.
     */
    public static BridaZaFragment newInstance(String vehicleId) {
        Bundle args = new Bundle();
        args.putString("VEHICLE_ID", vehicleId);
        BridaZaFragment fragment = new BridaZaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uppercases the part before the first ": " and keeps only the part after it, coloured in the
     * primary colour from just after the colon. For example, "Car: Blue" becomes "CAR: Blue" with
     * " Blue" coloured. Any further ": " segments are dropped. With no separator, or while
     * detached (no context for the colour), the whole string is just uppercased.
     */
    private SpannableString formatTitle(String str) {
        if (isAdded()) {
            String[] texts = str.split(": ");
            if (texts.length >= 2) {
                StringBuilder sb = new StringBuilder();
                sb.append(texts[0].toUpperCase()).append(": ").append(texts[1]);
                SpannableString ss = new SpannableString(sb);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), texts[0].length() + 1, sb.length(), 0);
                return ss;
            } else {
                return new SpannableString(str.toUpperCase());
            }
        }
        return new SpannableString(str.toUpperCase());
    }

    @Override
    public void showCircleProgress(double points) {
        // Points card on a 0 to 1000 scale: it hides both score variants and shows the footer.
        emptyContainer.setVisibility(GONE);
        scoreContainer.setVisibility(GONE);
        binding.footer.getRoot().setVisibility(VISIBLE);

        // Bar progress is points over ten, truncated: 450 gives 45, and 459 also gives 45.
        binding.footer.progressBar.setProgress((int) (points / 10f));

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.footer.container);
        // The horizontal bias places the image along the track by the same share, so 450 points
        // gives 0.45.
        set.setHorizontalBias(R.id.image, (float) (points / 1000f));
        set.applyTo(binding.footer.container);

        // Points are shown rounded to a whole number, so 449.6 appears as "450 POINTS".
        binding.footer.text1.setText(
                String.format("%1$.0f %2$s", points, getString(R.string.points).toUpperCase())
        );
        // Posted because the bar's width is zero until it has been laid out.
        binding.footer.progressBar.post(() -> BridaZaFragment.this.setProgressMargin(points));
    }

    @Override
    public void showLoading() {
        // The loader colour replaces the icon while loading; onRefresh puts the refresh icon back.
        mapIcon.setImageResource(R.color.loader_green);
        super.showLoading();
    }

    @Override
    public void openTrips(String subtitle, boolean filterMm) {
        // Guarded because getActivity returns null once the fragment is detached.
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), TripsActivity.class);
            intent.putExtra("VEHICLE_NAME", subtitle);
            intent.putExtra("FILTER_MM", filterMm);
            startActivity(intent);
        }
    }

    @Override
    public void openDiscountScore(String tripId) {
        if (isAdded()) DiscountScoreActivity.start(getActivity(), tripId);
    }

    @Override
    public void onRefresh() {
        mapIcon.setImageResource(R.drawable.ic_refresh);
        super.onRefresh();
    }

    @Override
    public void showTrip(Trip trip) {
        // Works only while attached. The scroll replaces the no-trip panel even when the map is
        // not ready yet; in that case no route is drawn.
        if (isAdded()) {
            noTripPanel.setVisibility(GONE);
            tripScroll.setVisibility(VISIBLE);

            final GoogleMap map = this.map;
            if (map == null) return;
            // Clearing removes the previous trip's lines and pins, so repeated calls don't stack
            // overlays.
            map.clear();

            disclaimerText.setVisibility(trip.hasDisclaimer() ? VISIBLE : GONE);

            // The base line covers the whole route in blue, below the red speed segments (z-index
            // 1 against 2).
            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.color(ContextCompat.getColor(requireContext(), R.color.blue));
            lineOptions.zIndex(1);

            // The bounds grow with every route point. build() throws on an empty builder, so the
            // route needs at least one point.
            LatLngBounds.Builder bc = new LatLngBounds.Builder();

            final List<LatLng> points = trip.getRoute().getLatLngs();
            for (LatLng point : points) {
                lineOptions.add(point);
                bc.include(point);
            }

            Polyline polyline = map.addPolyline(lineOptions);
            polyline.setJointType(JointType.ROUND);

            // Each range whose style is not "none" is redrawn in red over the base line. Indices
            // are inclusive: start 3 and stop 5 copy points 3, 4 and 5, and both must lie inside
            // the route list.
            for (RouteStyleIndex index : trip.getRoute().getSpeedLimitIndexes()) {
                if (!index.getStyle().equals("none")) {
                    lineOptions = new PolylineOptions();
                    for (int i = index.getStartIndex(); i <= index.getStopIndex(); i++) {
                        lineOptions.add(points.get(i));
                    }
                    lineOptions.color(ContextCompat.getColor(requireContext(), R.color.red));
                    lineOptions.zIndex(2);
                    map.addPolyline(lineOptions);
                }
            }

            final BitmapDescriptor firstMarker =
                    BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(ContextCompat.getDrawable(requireContext(), R.drawable.map_pin_a)));
            final BitmapDescriptor lastMarker =
                    BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(ContextCompat.getDrawable(requireContext(), R.drawable.map_pin_b)));

            // In dark style the start pin is anchored at its bottom tip, like the stop pin;
            // otherwise it is centred on the point.
            float anchorYB = 0.5f;
            if (DateFormats.darkStyle) {
                anchorYB = 1;
            }
            // The start pin has z-index 10 and the stop pin 9, so when a trip ends where it began
            // the start pin is drawn on top.
            map.addMarker(new MarkerOptions()
                    .position(trip.getStartPoint().getLocation().toLatLng())
                    .anchor(0.5f, anchorYB)
                    .zIndex(10)
                    .icon(firstMarker));
            map.addMarker(new MarkerOptions()
                    .position(trip.getStopPoint().getLocation().toLatLng())
                    .anchor(0.5f, 1)
                    .zIndex(9)
                    .icon(lastMarker));

            // Padding in pixels (left, top, right, bottom) shrinks the area the bounds are fitted
            // into, and the camera keeps a further 10 px inside that.
            map.setPadding(70, 170, 70, 30);
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bc.build(), 10));
            touchWrapper.setMoveCamera(false);
        }
    }

    @Override
    public void openTripDetails(String tripId) {
        if (isAdded()) TripDetailsActivity.start(getActivity(), tripId);
    }

    @Override
    public void requestLocationPermissions() {
        // Requests only the permissions not yet granted, using request code 2, which
        // onRequestPermissionsResult handles. The notification permission exists only from API 33
        // (Tiramisu), so older devices skip it. Nothing is requested when all are already granted.
        if (isAdded()) {
            ArrayList<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
            if (!permissions.isEmpty()) ActivityCompat.requestPermissions(requireActivity(), permissions.toArray(new String[0]), 2);
        }
    }

    @Override
    public void showEmptyState() {
        // Placeholder layout when there is no trip. The no-trip panel and loading text show, and
        // the title uses an empty vehicle name. Every trip field and statistic is hidden or
        // disabled until showTripSummary restores it.
        noTripPanel.setVisibility(VISIBLE);
        tripScroll.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        titleText.setText(formatTitle(getString(R.string.vehicle_name_dive_tracker, "")));
        titleText.setEnabled(false);
        primaryButton.setEnabled(false);

        headerIcon.setVisibility(GONE);
        startText.setVisibility(GONE);
        endText.setVisibility(GONE);
        dateText.setVisibility(GONE);
        vehicleText.setVisibility(GONE);

        allTripsButton.setVisibility(GONE);
        helpText.setVisibility(GONE);
        scoreCard.setVisibility(GONE);
        emptyTitle.setVisibility(VISIBLE);

        scoreProgress.setEnabled(false);

        distanceInfo.setVisibility(GONE);
        durationInfo.setVisibility(GONE);
        scoreInfo.setVisibility(GONE);
        eventsInfo.setVisibility(GONE);
        hardBrakeInfo.setVisibility(GONE);
        speedingInfo.setVisibility(GONE);

        tripsCard.setClickable(false);

        // On the first visit for a user id, unless the driver is suspended, the id is recorded and
        // the short tutorial menu opens. This happens once per id.
        String userId = Prefs.getUserId();

        if (!Prefs.getLogins().contains(userId) && !Prefs.isDriverSuspended()) {
            Prefs.addLogin(userId);
            Prefs.setTutorialShowShortVer(true);
            TutorialDialogFragment.openMenu(requireActivity());
        }
    }

    @Override
    public void showTripSummary(String subtitle, CharSequence oloc, CharSequence dloc, String date, String duration,
                                double distance, long time, double idleTime, int stops, double score, int events,
                                int harshBrake, int speeding) {
        // Reverses showEmptyState: it re-enables the title and button, shows every field and fills
        // them from the arguments.
        titleText.setText(formatTitle(getString(R.string.vehicle_name_dive_tracker, subtitle)));
        titleText.setEnabled(true);
        primaryButton.setEnabled(true);
        loadingView.setVisibility(GONE);
        headerIcon.setVisibility(VISIBLE);
        startText.setVisibility(VISIBLE);
        endText.setVisibility(VISIBLE);
        dateText.setVisibility(VISIBLE);
        vehicleText.setVisibility(VISIBLE);
        allTripsButton.setVisibility(VISIBLE);
        distanceInfo.setVisibility(VISIBLE);
        durationInfo.setVisibility(VISIBLE);
        scoreInfo.setVisibility(VISIBLE);
        eventsInfo.setVisibility(VISIBLE);
        hardBrakeInfo.setVisibility(VISIBLE);
        speedingInfo.setVisibility(VISIBLE);
        helpText.setVisibility(VISIBLE);
        scoreCard.setVisibility(VISIBLE);

        startText.setText(oloc);
        endText.setText(dloc);
        dateText.setText(date);
        vehicleText.setText(duration);
        distanceInfo.setText(FormatUtils.formatNumber(distance));
        durationInfo.setText(FormatUtils.formatTimeText(FormatUtils.formatDuration(getResources(), time)));

        tripsCard.setClickable(true);

        scoreInfo.setText(FormatUtils.formatNumber(score));
        eventsInfo.setText(String.valueOf(events));
        hardBrakeInfo.setText(String.valueOf(harshBrake));
        speedingInfo.setText(String.valueOf(speeding));

        // The score and event counts turn red above zero and blue at zero. This is skipped when no
        // context is attached.
        Context context = getContext();
        if (context != null) {
            scoreInfo.setColor(score > 0 ? ContextCompat.getColor(context, R.color.red)
                    : ContextCompat.getColor(context, R.color.blue));
            eventsInfo.setColor(events > 0 ? ContextCompat.getColor(context, R.color.red)
                    : ContextCompat.getColor(context, R.color.blue));
        }

        // Continues a running tutorial. The pending step is cleared before it is shown, so a later
        // summary does not show it again. Each step is posted so its target view has been laid
        // out.
        if (Prefs.isTutorialActive()) {
            if (Prefs.getTutorialNext().equals("all_trips")) {
                Prefs.setTutorialNext("");
                allTripsButton.post(BridaZaFragment.this::showAllTripsTutorial);
            } else if (Prefs.getTutorialNext().equals("score")) {
                Prefs.setTutorialNext("");
                tripScroll.post(BridaZaFragment.this::scrollToScoreTutorial);
            }
        }
    }

    @Override
    public void showMessage(String title, String message, String loading) {
        // The host must be a DrawerActivity; its warnings are refreshed after the title changes,
        // but only while attached.
        setTitle(FormatUtils.formatTitle(title, message, loading, getResources()));
        if (isAdded()) ((DrawerActivity)requireActivity()).refreshWarnings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each field takes its view from a binding id that often differs from the field name
        // (titleText is text1, scoreInfo is fuelInfo), so these assignments are the only link
        // between fields and layout.
        binding = DetailsBinding.inflate(inflater, container, false);

        MapOverlayBinding mapBinding = binding.header;
        mapView = mapBinding.mapView;
        mapIcon = mapBinding.image;
        touchWrapper = mapBinding.touchWrapper;

        DetailHeaderBinding toolbarBinding = binding.toolbar;
        headerIcon = toolbarBinding.icon;
        titleText = toolbarBinding.text1;
        allTripsButton = toolbarBinding.text2;
        loadingView = toolbarBinding.text3;

        tripsCard = toolbarBinding.container;

        startText = toolbarBinding.text6;
        dateText = toolbarBinding.text5;
        endText = toolbarBinding.text8;
        vehicleText = toolbarBinding.text7;

        // The info grid is bound onto the toolbar's root because its circles sit inside that
        // layout.
        CircleInfoGridBinding toolbarInfoBinding = CircleInfoGridBinding.bind(toolbarBinding.getRoot());
        distanceInfo = toolbarInfoBinding.accelInfo;
        durationInfo = toolbarInfoBinding.brakeInfo;
        scoreInfo = toolbarInfoBinding.fuelInfo;
        eventsInfo = toolbarInfoBinding.speedInfo;
        hardBrakeInfo = toolbarInfoBinding.turnInfo;
        speedingInfo = toolbarInfoBinding.tripInfo;
        hardBrakeInfo.setTitleDrawableEnd(R.drawable.ic_chevron_right);
        speedingInfo.setTitleDrawableEnd(R.drawable.ic_chevron_right);

        noTripPanel = binding.action.scrollContent;

        tripScroll = binding.scroll;

        disclaimerText = binding.toolbar.text4;

        ProgressCardBinding pcBinding = binding.status;
        scoreContainer = pcBinding.rootLayout;
        helpText = pcBinding.labelText;
        primaryButton = pcBinding.dateText;
        scoreTitle = pcBinding.valueText;
        scoreLabel = pcBinding.amountText;
        scoreProgress = pcBinding.progress;
        scoreCard = pcBinding.contentLayout;
        tripHeader = pcBinding.statusText;
        scoreValue = pcBinding.subtitleText;
        scoreIcon = pcBinding.icon;
        scoreHint = pcBinding.noteText;
        scoreSubtitle = pcBinding.titleText;
        extraDetails = pcBinding.divider;
        scoreGuideline = pcBinding.guideline;

        StatRowBinding statRowBinding = binding.summary;
        emptyContainer = statRowBinding.rootLayout;
        daysLeftLabel = statRowBinding.amountText;
        daysLeftValue = statRowBinding.titleText;
        daysLeftUnit = statRowBinding.subtitleText;
        emptyTitle = statRowBinding.dateText;

        // Map state is restored from the same key that onSaveInstanceState writes. The bundle is
        // null on first creation.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }
        mapView.onCreate(mapViewBundle);

        mapIcon.setOnTouchListener(BridaZaFragment.this::onMapTouch);
        // Map readiness is delivered to onMapReady, which stores the map and hands control to the
        // presenter.
        new MapReadyHelper(mapView, BridaZaFragment.this::onMapReady);
        allTripsButton.setOnClickListener(BridaZaFragment.this::onDisableClick);
        titleText.setOnClickListener(BridaZaFragment.this::onTitleClick);
        primaryButton.setOnClickListener(BridaZaFragment.this::onPrimaryClick);
        helpText.setOnClickListener(BridaZaFragment.this::onSecondaryClick);
        tripsCard.setOnClickListener(BridaZaFragment.this::onTripsClick);
        dateText.setOnClickListener(BridaZaFragment.this::onScoreClick);
        vehicleText.setOnClickListener(BridaZaFragment.this::onEventsClick);
        // Dark style turns the two clickable header texts white.
        if (DateFormats.darkStyle) {
            dateText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            vehicleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        }

        binding.header.checkBox2.setOnClickListener(BridaZaFragment.this::onSatelliteToggled);

        binding.header.checkBox1.setOnClickListener(BridaZaFragment.this::onPhoneEventsClick);

        binding.action.actionButton.setOnClickListener(BridaZaFragment.this::onWebInfoClick);

        // Footer
        binding.footer.text2.setText(String.format("%1$.0f %2$s", 1000f, getString(R.string.points).toUpperCase()));
        // Tapping the footer panel enables tracking. The footer's end label, set just above, shows
        // the 1000-point maximum that showCircleProgress scales against.
        binding.footer.panel.setOnClickListener(BridaZaFragment.this::onEnableClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The MapView is released here rather than in onDestroyView, because only the binding is
        // cleared there and this field still holds the map view.
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; methods that use binding must not run after this.
        binding = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told before the map pauses. onResume mirrors this, calling onLoaded
        // before it resumes the map.
        presenter.onEmpty();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 2 matches requestLocationPermissions. Each granted fine-location result enqueues
        // tracker setup. Exactly one denial shows a message specific to location or phone state,
        // and a lone notification denial shows none. Two or more denials show the combined
        // message.
        switch (requestCode) {
            case 2:
                ArrayList<String> denied = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                            SetupTrackerWorker.enqueueSetup(requireContext());
                        }
                    } else {
                        denied.add(permission);
                    }
                }
                if (denied.size() == 1) {
                    switch (denied.get(0)) {
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            showErrorMessage(R.string.tab_location);
                            break;
                        case Manifest.permission.READ_PHONE_STATE:
                            showErrorMessage(R.string.tab_phone_events);
                            break;
                    }
                } else if (denied.size() > 1) {
                    showErrorMessage(R.string.tab_location_and_phone_events);
                }
                break;
            default:
                // Do nothing
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoaded();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a map bundle already present in outState; otherwise it creates one under the key
        // that onCreateView reads.
        Bundle mapViewBundle = outState.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle callback in this class is forwarded to the MapView, because a MapView
        // does not follow the fragment lifecycle on its own.
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void showVehicleInfo(int status, Date date, String placeName) {
        // The status picks both the label and its colour. The colour needs a context, so it is
        // applied only while attached.
        binding.labelOne.setText(Vehicle.getDrivingStatusLabelRes(status));
        if (isAdded()) {
            binding.labelOne.setTextColor(ContextCompat.getColor(requireContext(), Vehicle.getDrivingStatusColorRes(status)));
        }
        binding.labelThree.setText(DateFormats.timeFormat.format(date));
        binding.labelTwo.setText(placeName);
    }

    @Override
    public void showPlaceDialog(String tag, String placeName, double lat, double lng, double radius, String placeId) {
        // The listener is set after show; a dismissal is reported to the presenter.
        PlaceDialog fragment = PlaceDialog.newInstance(tag, placeName, lat, lng, radius, placeId);
        fragment.show(getChildFragmentManager(), "place_dialog");
        fragment.setDismissListener(BridaZaFragment.this::onPlaceDialogDismissed);
    }

    @Override
    public void showScore(VehicleScoring score, Trip trip, boolean dcoFeatureEnabled, boolean isMMAccount) {
        // The footer points card is always hidden here.
        binding.footer.getRoot().setVisibility(GONE);

        // && binds tighter than ||. The discount card shows when there is no trip, or when a score
        // exists with a discount other than -1. The else branch therefore always has a non-null
        // trip, with a score that is null or has a discount of -1.
        if (score != null && score.getCurrentDiscount() != -1 || trip == null) {
            emptyContainer.setVisibility(GONE);
            scoreContainer.setVisibility(VISIBLE);

            // Only the start-time part after the label and its space is bold; with no trip that
            // part is empty.
            String priorityText = getString(R.string.start_date_label);
            SpannableStringBuilder priority = new SpannableStringBuilder();
            priority.append(priorityText).append(" ").append(trip != null ? trip.getStartTimeLabel() : "");
            priority.setSpan(new StyleSpan(Typeface.BOLD), priorityText.length() + 1, priority.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tripHeader.setText(priority);

            Date date = trip != null ? trip.getStartTime() : null;
            // Progress counts from the trip start, or from now when there is no trip.
            scoreProgress.setProgramStartValue(date != null ? date : new Date());
            // Defaults first (small help text and icon); the score-specific overrides below
            // replace them.
            scoreValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            scoreIcon.setImageResource(R.drawable.vector_quench_thirst_green);
            scoreValue.setText(R.string.help_us_set);

            if (score != null) {
                if (DateFormats.darkStyle) {
                    scoreCard.setBackgroundResource(R.color.vehicle_score_background);
                    scoreIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red), PorterDuff.Mode.SRC_ATOP);
                    scoreValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNoAction));
                    int textColor = ContextCompat.getColor(requireContext(), R.color.colorTextLight);
                    scoreTitle.setTextColor(textColor);
                    scoreSubtitle.setTextColor(textColor);
                    scoreLabel.setTextColor(textColor);
                    tripHeader.setTextColor(textColor);
                    scoreHint.setTextColor(textColor);
                }
                // Set the "You have ... days" message
                String priorityMessageText = getString(R.string.you_have);
                // The day count is fixed at 30 and shown in bold, with the plural form chosen for
                // 30.
                SpannableStringBuilder priorityMessage = new SpannableStringBuilder();
                priorityMessage.append(priorityMessageText).append(' ').append(String.format(getResources().getQuantityString(R.plurals.days, 30), 30));
                priorityMessage.setSpan(new StyleSpan(Typeface.BOLD), priorityMessageText.length() + 1, priorityMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                scoreHint.setVisibility(VISIBLE);
                scoreHint.setText(priorityMessage);

                // Any discount of 0 or more replaces the help text with a large percentage, so 12
                // becomes "12%". A discount of -1 reaches this check only when the trip is null.
                if (score.getCurrentDiscount() > -1) {
                    scoreValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    scoreIcon.setImageResource(R.drawable.vector_driving_discount_green);
                    scoreValue.setText(String.format("%s%%", score.getCurrentDiscount()));

                    if (dcoFeatureEnabled) {
                        scoreTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        scoreTitle.setTypeface(getString(R.string.fontBold));
                        scoreTitle.setAllCaps(false);
                        scoreTitle.setText(R.string.discount_was);

                        scoreSubtitle.setVisibility(VISIBLE);
                        scoreSubtitle.setText(R.string.awarded_based_txt);

                        // With the feature on, the guideline moves to the far edge, and the
                        // progress and countdown parts are hidden, leaving the value, title and
                        // subtitle.
                        scoreGuideline.setGuidelinePercent(1.0f);

                        extraDetails.setVisibility(GONE);
                        scoreLabel.setVisibility(GONE);
                        scoreProgress.setVisibility(GONE);
                        tripHeader.setVisibility(GONE);
                        scoreHint.setVisibility(GONE);
                    }
                }
            }
        } else {
            emptyContainer.setVisibility(VISIBLE);
            scoreContainer.setVisibility(GONE);

            // Days left until the 30-day mark since the trip start
            long daysLeft = MonthUtils.daysBetween(trip.getStartTime(), new Date());
            // The countdown shows only for non-MM accounts still inside 30 days: a trip started 12
            // days ago shows 18 with the matching plural unit, and the label is cleared. Otherwise
            // the help text fills the label.
            if (30 > daysLeft && !isMMAccount) {
                daysLeft = 30 - daysLeft;
                daysLeftUnit.setText(getResources().getQuantityString(R.plurals.days_unit, (int) daysLeft));
                daysLeftValue.setText(String.valueOf(daysLeft));
                daysLeftLabel.setText("");
            } else {
                daysLeftLabel.setText(R.string.help_us_set);
            }
            // Dark style gives the placeholder the same score background and light text as the
            // discount card above.
            if (DateFormats.darkStyle) {
                emptyContainer.setBackgroundResource(R.color.vehicle_score_background);
                int textColor = ContextCompat.getColor(requireContext(), R.color.colorTextLight);
                emptyTitle.setTextColor(textColor);
                binding.summary.statusText.setTextColor(textColor);
            }
        }
    }

}
