/*
 * A map screen for one trip that acts as the view for a presenter: it draws the route and its
 * start and stop markers on a Google map, and fills a summary panel, the vehicle status and a
 * last-trip star rating. The presenter (`presenter`, held by `BaseFragment`) drives it. `onResume`
 * calls `onLoaded`, `onPause` calls `onEmpty`, and the map-ready callback calls `refreshTrip`; the
 * presenter then calls back into the `show*` and `open*` methods. Every view field is assigned in
 * `onCreateView`, so the presenter must not call the display methods before that. The fragment
 * lifecycle is forwarded to the embedded `MapView`, and a touch overlay over the map decides
 * whether the surrounding `ScrollView` may take over a gesture.
 */
package app.trips.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.dravora.R;
import com.obromex.dravora.content.RouteStyleIndex;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.content.Vehicle;
import com.obromex.dravora.customviews.CircleInfoView;
import com.obromex.dravora.customviews.TouchableWrapperLayout;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.screens.contentpage.ContentPageActivity;
import com.obromex.dravora.screens.tbyb.greatjob.GreatJobActivity;
import com.obromex.dravora.screens.tbyb.standby.StandByActivity;
import com.obromex.dravora.screens.tripdetails.TripDetailsActivity;
import com.obromex.dravora.screens.trips.TripsActivity;
import com.obromex.dravora.screens.web.WebActivity;
import com.obromex.dravora.utils.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.graphql.BaseFragment;

import app.binding.CircleInfoGridBinding;
import app.binding.LargeLinearLayoutBinding;

import app.ui.BitmapUtils;
import app.ui.FormatUtils;
import app.ui.MapReadyHelper;

/**
 * Implements `TripMapView` so the presenter can push trip data and navigation requests back into
 * this fragment. All view fields stay null until `onCreateView` runs.
 */
public class TripMapFragment extends BaseFragment<TripMapPresenter> implements TripMapView {
    private TextView vehicleNameTextView;
    private TextView vehicleInfoTextView;
    private TextView dateTextView;

    private ImageView iconImageView;
    private TextView titleTextView;
    private TextView infoLabelTextView;
    private TextView retryTextView;
    private TextView sequenceTextView;
    private TextView leftStatTextView;
    private TextView rightStatTextView;
    private TextView middleStatTextView;

    private TextView highlightLabelTextView;
    private TextView lastTripDateTextView;
    /**
     * The five star icons, in order from the first star to the fifth. `showLastTrip` greys out
     * index i when i is at least the rating.
     */
    private ImageView[] ratingStarsImageView;

    private MapView mapView;
    private ImageView noInteractionImageView;
    private TouchableWrapperLayout touchableWrapperLayout;

    private CircleInfoView distanceCircle;
    private CircleInfoView durationCircle;
    private CircleInfoView scoreCircle;
    private CircleInfoView eventsCircle;
    private CircleInfoView hardBrakeCircle;
    private CircleInfoView accelerateCircle;

    private View loadingView;
    /**
     * Null until `onMapReady`. While it is null, `showTrip` draws nothing and `onMapTypeToggle` is
     * ignored.
     */
    private GoogleMap googleMap;

    private ScrollView scrollView;
    private ConstraintLayout summaryLayout;

    public TripMapFragment() {
        // Sized five to match the five star icons that `onCreateView` assigns to indexes 0 to 4.
        ratingStarsImageView = new ImageView[5];
    }

    /**
     * Touch handler for the overlay image above the map. On DOWN and MOVE it stops the
     * `ScrollView` from stealing the gesture and returns false, so the event is not consumed here.
     * UP gives interception back to the scroll view and consumes the event. Any other action is
     * consumed without changing the scroll flag.
     */
    private boolean onMapTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Disallow ScrollView to intercept touch events.
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            case MotionEvent.ACTION_UP:
                // Allow ScrollView to intercept touch events.
                scrollView.requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                return true;
        }
    }

    /**
     * The map is stored before `refreshTrip` so that a `showTrip` call coming from the presenter
     * finds it non-null and draws the route.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        presenter.refreshTrip();
    }

    private void onTipsClick(View v) {
        presenter.showSetupComplete();
    }

    private void onSettingsClick(View v) {
        presenter.showNickname();
    }

    private void onDetailsClick(View v) {
        presenter.openTripDetails();
    }

    /**
     * A checked box shows the hybrid map and an unchecked box shows the normal map. Clicks before
     * the map is ready change nothing on the map.
     */
    private void onMapTypeToggle(View v) {
        if (googleMap != null)
            if (((CheckBox) v).isChecked())
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            else
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    private void onPhoneEventsInfoClick(View v) {
        ContentPageActivity.start(requireContext(), "phone_events_info");
    }

    private void onRecordClick(View v) {
        presenter.openTripHistory();
    }

    private void onWebClick(View v) {
        WebActivity.startSupport(getActivity(), false);
    }

    public static TripMapFragment newInstance() {
        Bundle args = new Bundle();
        TripMapFragment fragment = new TripMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Splits on ": ", upper-cases the part before the separator and tints the rest with the alto
     * colour. For "Car: Blue" the result is "CAR: Blue", and the span runs from 4 to 9, covering "
     * Blue" including its leading space. Only the first two parts are kept, so "A: b: c" becomes
     * "A: b". A title with no separator, or one ending in ": " (String.split drops the trailing
     * empty part), is simply upper-cased. The same fallback applies while the fragment is not
     * added.
     */
    private SpannableString formatTitle(String title) {
        if (isAdded()) {
            String[] vehicleTitleParts = title.split(": ");
            if (vehicleTitleParts.length >= 2) {
                StringBuilder vehicleTitle = new StringBuilder()
                        .append(vehicleTitleParts[0].toUpperCase())
                        .append(": ")
                        .append(vehicleTitleParts[1]);
                SpannableString formattedTitle = new SpannableString(vehicleTitle);
                ForegroundColorSpan foregroundColorSpan =
                        new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.alto));
                formattedTitle.setSpan(
                        foregroundColorSpan,
                        vehicleTitleParts[0].length() + 1,
                        vehicleTitle.length(),
                        0
                );
                return formattedTitle;
            }
        }
        return new SpannableString(title.toUpperCase());
    }

    @Override
    public void showLoading() {
        // Shows the no-interaction overlay colour before the base class shows its loading state.
        // `onRefresh` puts the regular overlay drawable back.
        noInteractionImageView.setImageResource(R.color.map_overlay_nointeraction);
        super.showLoading();
    }

    @Override
    public void openGreatJob() {
        // The `isAdded` guard is needed because `requireContext` and `requireActivity` throw once
        // the fragment is detached. Setup is enqueued before the new screen starts and the host
        // activity finishes.
        if (isAdded()) {
            SetupTrackerWorker.enqueueSetup(requireContext());
            GreatJobActivity.start(requireContext());
            requireActivity().finish();
        }
    }

    @Override
    public void openTripDetails(String vehicleId, String tripId) {
        if (isAdded()) {
            // Only the trip id goes to the details screen.
            TripDetailsActivity.start(getActivity(), tripId);
        }
    }

    @Override
    public void openTbybDetails() {
        if (isAdded()) {
            ContentPageActivity.start(requireContext(), "tbyb_details");
        }
    }

    @Override
    public void onRefresh() {
        // Puts back the regular overlay drawable that `showLoading` replaced with the
        // no-interaction colour.
        noInteractionImageView.setImageResource(R.drawable.map_overlay);
        super.onRefresh();
    }

    @Override
    public void showTrip(Trip trip) {
        if (isAdded()) {
            // The loading view is hidden and the content shown even when the map is not ready yet.
            // Only the drawing below is skipped in that case.
            loadingView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            if (googleMap == null) return;

            // Removes the previous route and markers so that repeated refreshes don't pile up
            // overlays.
            googleMap.clear();

            // The highlight label shows only for trips the driver declined.
            if (trip.isDriverDeclined()) {
                highlightLabelTextView.setVisibility(View.VISIBLE);
            } else {
                highlightLabelTextView.setVisibility(View.GONE);
            }

            // The full route is drawn first at z-index 1. The styled segments below use z-index 2,
            // so they sit on top of it.
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(
                    ContextCompat.getColor(requireContext(), R.color.gallery)
            ).zIndex(1);

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            List<LatLng> latLngPoints = trip.getRoute().getLatLngs();

            // Each route point goes into both the line and the camera bounds.
            // `LatLngBounds.Builder.build` throws when no point was included, so the route needs
            // at least one point.
            for (LatLng latLngPoint : latLngPoints) {
                polylineOptions.add(latLngPoint);
                boundsBuilder.include(latLngPoint);
            }

            googleMap.addPolyline(polylineOptions).setJointType(JointType.ROUND);

            // Segments styled "none" are skipped. Every other segment is redrawn in sand over the
            // base line.
            for (RouteStyleIndex routeStyleIndex : trip.getRoute().getSpeedLimitIndexes())
                if (!routeStyleIndex.getStyle().equals("none")) {
                    PolylineOptions vectorOptions = new PolylineOptions();

                    // Start and stop indexes are both inclusive: start 3 and stop 5 add points 3,
                    // 4 and 5. Both must lie within the route's point list, otherwise `get`
                    // throws.
                    for (int i = routeStyleIndex.getStartIndex();
                         i <= routeStyleIndex.getStopIndex();
                         i++) {
                        vectorOptions.add(latLngPoints.get(i));
                    }

                    vectorOptions.color(
                            ContextCompat.getColor(requireContext(), R.color.sand)
                    ).zIndex(2);

                    googleMap.addPolyline(vectorOptions);
                }

            Bitmap startIcon;
            Bitmap stopIcon;

            startIcon = BitmapUtils.toBitmap(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_start_point)
            );

            stopIcon = BitmapUtils.toBitmap(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_stop_point)
            );

            // Anchor (0.5, 0.5) centres the icon on the coordinate instead of placing its bottom
            // edge there.
            googleMap.addMarker(
                    new MarkerOptions()
                            .position(trip.getStartPoint().getLocation().toLatLng())
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(startIcon))
            );

            googleMap.addMarker(
                    new MarkerOptions()
                            .position(trip.getStopPoint().getLocation().toLatLng())
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(stopIcon))
            );

            // Padding in pixels: 70 left and right, 170 top, 30 bottom. It is set before the
            // camera moves, so the bounds fit inside the padded area, and `newLatLngBounds` then
            // adds another 10 pixels.
            googleMap.setPadding(
                    (int) (35 * 2.0f),
                    (int) (85 * 2.0f),
                    (int) (35 * 2.0f),
                    (int) (15 * 2.0f)
            );
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));
            touchableWrapperLayout.setMoveCamera(false);
        }
    }

    @Override
    public void requestLocationPermissions() {
        if (isAdded()) {
            // Only permissions not yet granted are collected. Notification permission is requested
            // only on API 33 (TIRAMISU) and later, where it exists as a runtime permission.
            List<String> shouldRequestPermissions = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
                shouldRequestPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED) {
                shouldRequestPermissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS) !=
                            PackageManager.PERMISSION_GRANTED) {
                shouldRequestPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
            }

            // Nothing is requested when every permission is already granted. Request code 2 is the
            // one matched in `onRequestPermissionsResult`.
            if (!shouldRequestPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(
                        requireActivity(),
                        shouldRequestPermissions.toArray(new String[]{}),
                        2
                );
            }
        }
    }

    @Override
    public void showEmptyState() {
        // The loading view doubles as the welcome panel here, so it is shown while the trip
        // content is hidden.
        loadingView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        retryTextView.setVisibility(View.VISIBLE);
        // The title is built with an empty vehicle name and disabled, so the settings click does
        // nothing while there is no trip.
        titleTextView.setText(
                formatTitle(getString(R.string.trip_details_title, ""))
        );
        titleTextView.setEnabled(false);
        iconImageView.setVisibility(View.GONE);
        sequenceTextView.setVisibility(View.GONE);
        rightStatTextView.setVisibility(View.GONE);
        leftStatTextView.setVisibility(View.GONE);
        middleStatTextView.setVisibility(View.GONE);
        infoLabelTextView.setVisibility(View.GONE);
        distanceCircle.setVisibility(View.GONE);
        durationCircle.setVisibility(View.GONE);
        scoreCircle.setVisibility(View.GONE);
        eventsCircle.setVisibility(View.GONE);
        hardBrakeCircle.setVisibility(View.GONE);
        accelerateCircle.setVisibility(View.GONE);
        // Not clickable, so trip details can't be opened without a trip. `showTripSummary` turns
        // clicking back on.
        summaryLayout.setClickable(false);
        ((TextView) loadingView.findViewById(R.id.tv_welcome_text))
                .setText(
                        getString(
                                R.string.welcome_text,
                                getString(R.string.tbyb_grey_name)
                        )
                );
        ((TextView) loadingView.findViewById(R.id.tv_welcome_text_2))
                .setText(R.string.welcome_text_2);

        loadingView.findViewById(R.id.iv_welcome_grey).setVisibility(View.VISIBLE);
        loadingView.findViewById(R.id.primary_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTripSummary(
            String vehicleName,
            CharSequence date,
            CharSequence time,
            String address,
            String weekday,
            double distance,
            long duration,
            double average,
            int gapsCount,
            double score,
            int events,
            int hardBreaks,
            int hardAdds
    ) {

        // Reverses every visibility change made by `showEmptyState` except the loading and scroll
        // views, which `showTrip` switches.
        titleTextView.setText(formatTitle(getString(R.string.trip_details_title, vehicleName)));
        titleTextView.setEnabled(true);
        retryTextView.setVisibility(View.GONE);
        iconImageView.setVisibility(View.VISIBLE);
        sequenceTextView.setVisibility(View.VISIBLE);
        rightStatTextView.setVisibility(View.VISIBLE);
        leftStatTextView.setVisibility(View.VISIBLE);
        middleStatTextView.setVisibility(View.VISIBLE);
        infoLabelTextView.setVisibility(View.VISIBLE);
        distanceCircle.setVisibility(View.VISIBLE);
        durationCircle.setVisibility(View.VISIBLE);
        scoreCircle.setVisibility(View.VISIBLE);
        eventsCircle.setVisibility(View.VISIBLE);
        hardBrakeCircle.setVisibility(View.VISIBLE);
        accelerateCircle.setVisibility(View.VISIBLE);

        sequenceTextView.setText(date);
        rightStatTextView.setText(time);
        leftStatTextView.setText(address);
        middleStatTextView.setText(weekday);

        distanceCircle.setText(FormatUtils.formatNumber(distance));

        String durationText = FormatUtils.formatDuration(getResources(), duration);
        durationCircle.setText(FormatUtils.formatTimeText(durationText));
        summaryLayout.setClickable(true);

        scoreCircle.setText(FormatUtils.formatNumber(score));
        eventsCircle.setText(String.valueOf(events));
        hardBrakeCircle.setText(String.valueOf(hardBreaks));
        accelerateCircle.setText(String.valueOf(hardAdds));

        Context context = getContext();
        if (context != null) {
            // A score above zero gets sand and zero or below gets gallery. Events work the same
            // way, so 0 events shows gallery and 1 shows sand.
            scoreCircle.setColor(
                    (score > 0)
                            ? ContextCompat.getColor(context, R.color.sand)
                            : ContextCompat.getColor(context, R.color.gallery)
            );
            eventsCircle.setColor(
                    (events > 0)
                            ? ContextCompat.getColor(context, R.color.sand)
                            : ContextCompat.getColor(context, R.color.gallery)
            );
        }

        // Each of the two views is sized to its measured text plus start and end compound padding.
        // Text measuring 120.7 px with 8 px padding on each side gives a width of 120 + 8 + 8 =
        // 136. When either string is null, both views keep their earlier widths.
        if (address != null && weekday != null) {
            leftStatTextView.setWidth(
                    (int) Math.floor(leftStatTextView.getPaint().measureText(address))
                            + leftStatTextView.getCompoundPaddingEnd()
                            + leftStatTextView.getCompoundPaddingStart()
            );
            middleStatTextView.setWidth(
                    (int) Math.floor(middleStatTextView.getPaint().measureText(weekday))
                            + middleStatTextView.getCompoundPaddingEnd()
                            + middleStatTextView.getCompoundPaddingStart()
            );
        }
    }

    @Override
    public void onDriverLoaded() {
        // Loading ends once the driver is loaded; no trip content is touched here.
        hideLoading();
    }

    @Override
    public void openStandBy() {
        // Follows the same order as `openGreatJob`: enqueue setup, start the next screen, then
        // finish the host activity.
        if (isAdded()) {
            SetupTrackerWorker.enqueueSetup(requireContext());
            StandByActivity.start(requireContext());
            requireActivity().finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here (false); the fragment framework adds the
        // returned root itself.
        LargeLinearLayoutBinding binding = LargeLinearLayoutBinding.inflate(inflater, container, false);

        mapView = binding.headerInclude.mapView;
        noInteractionImageView = binding.headerInclude.image;
        touchableWrapperLayout = binding.headerInclude.touchWrapper;

        vehicleNameTextView = binding.sixthText;
        dateTextView = binding.seventhText;
        vehicleInfoTextView = binding.eighthText;

        iconImageView = binding.contentInclude.icon;
        titleTextView = binding.contentInclude.text1;
        infoLabelTextView = binding.contentInclude.text2;
        retryTextView = binding.contentInclude.text3;
        summaryLayout = binding.contentInclude.container;
        sequenceTextView = binding.contentInclude.text4;
        leftStatTextView = binding.contentInclude.text5;
        rightStatTextView = binding.contentInclude.text6;
        middleStatTextView = binding.contentInclude.text7;

        // Binds to the existing views inside the content include rather than inflating new ones.
        CircleInfoGridBinding circiesInfoView = CircleInfoGridBinding.bind(binding.contentInclude.getRoot());

        // This mapping decides which grid cell shows which value in `showTripSummary`. The binding
        // ids differ from the field names, so a change here moves values between cells.
        distanceCircle = circiesInfoView.speedInfo;
        durationCircle = circiesInfoView.accelInfo;
        scoreCircle = circiesInfoView.brakeInfo;
        eventsCircle = circiesInfoView.turnInfo;
        hardBrakeCircle = circiesInfoView.tripInfo;
        accelerateCircle = circiesInfoView.fuelInfo;
        loadingView = binding.footerInclude.getRoot();
        scrollView = binding.contentScroll;
        highlightLabelTextView = binding.contentInclude.text8;
        lastTripDateTextView = binding.ninthText;
        ratingStarsImageView[0] = binding.firstIcon;
        ratingStarsImageView[1] = binding.secondIcon;
        ratingStarsImageView[2] = binding.thirdIcon;
        ratingStarsImageView[3] = binding.fourthIcon;
        ratingStarsImageView[4] = binding.fifthIcon;
        // Each label uses the same format string, filled with its star number from 1 to 5.
        binding.firstText.setText(getString(R.string.format_star_1, "1"));
        binding.secondText.setText(getString(R.string.format_star_1, "2"));
        binding.thirdText.setText(getString(R.string.format_star_1, "3"));
        binding.fourthText.setText(getString(R.string.format_star_1, "4"));
        binding.fifthText.setText(getString(R.string.format_star_1, "5"));

        // The map's saved state sits in a nested bundle under the key that `onSaveInstanceState`
        // writes. It is null on first creation.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }

        // `MapView.onCreate` must run before the map is requested, so it comes before
        // `MapReadyHelper` is handed the view.
        mapView.onCreate(mapViewBundle);
        // The listener sits on the overlay image above the map, not on the `MapView` itself.
        noInteractionImageView.setOnTouchListener((v, event) -> onMapTouch(v, event));
        new MapReadyHelper(
                mapView,
                googleMap -> onMapReady(googleMap)
        );
        infoLabelTextView.setOnClickListener(v -> onTipsClick(v));
        titleTextView.setOnClickListener(v -> onSettingsClick(v));
        summaryLayout.setOnClickListener(v -> onDetailsClick(v));
        binding.headerInclude.checkBox2.setOnClickListener(v -> onMapTypeToggle(v));
        binding.headerInclude.checkBox1.setOnClickListener(v -> onPhoneEventsInfoClick(v));
        binding.tenthText.setOnClickListener(v -> onRecordClick(v));
        binding.footerInclude.primaryButton.setOnClickListener(v -> onWebClick(v));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // A `MapView` needs the host to forward each lifecycle event. This one is destroyed with
        // the fragment, not with its view.
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told before the map pauses. `onResume` sends the matching `onLoaded`.
        presenter.onEmpty();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads the two arrays in parallel. A cancelled request can deliver empty arrays, in which
        // case the loop does nothing.
        switch (requestCode) {
            // Request code used in requestLocationPermissions()
            case 2:
                List<String> deniedPermissions = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grant = grantResults[i];

                    switch (grant) {
                        case PackageManager.PERMISSION_GRANTED:
                            switch (permission) {
                                case Manifest.permission.ACCESS_FINE_LOCATION:
                                    // Of the granted permissions, only fine location triggers an
                                    // action: it enqueues the tracker setup.
                                    SetupTrackerWorker.enqueueSetup(requireContext());
                                    break;
                            }
                            break;
                        default:
                            deniedPermissions.add(permission);
                            break;
                    }
                    // The message depends on how many denials have been counted so far in this
                    // result. The first denial gets a specific message for location or phone, and
                    // a notification permission denied first gets none. Every later denial shows
                    // the generic message, so denying location and phone shows the location
                    // message, then the generic one.
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        if (deniedPermissions.size() == 1)
                            switch (permission) {
                                case Manifest.permission.ACCESS_FINE_LOCATION:
                                    showErrorMessage(R.string.location_permission_required_message);
                                    break;
                                case Manifest.permission.READ_PHONE_STATE:
                                    showErrorMessage(R.string.phone_permission_required_message);
                                    break;
                            }
                        else
                            showErrorMessage(R.string.permission_required_message);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after the base resume and before the map resumes, mirroring `onPause`.
        presenter.onLoaded();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // An existing nested bundle is reused; otherwise a new one is created. This keeps the
        // map's keys apart from the fragment's own saved state.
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
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void openTrips(String vehicleId) {
        if (isAdded()) {
            // The intent carries only the vehicle name, taken from a string resource under
            // "VEHICLE_NAME".
            Intent tripsActivityIntent = new Intent(getActivity(), TripsActivity.class);
            tripsActivityIntent.putExtra("VEHICLE_NAME", getString(R.string.tbyb_vehicle_name));

            startActivity(tripsActivityIntent);
        }
    }

    @Override
    public void showVehicle(int status, Date date, String location) {
        // The status label is set even when detached; its colour is applied only while added,
        // since `requireContext` would throw otherwise.
        vehicleNameTextView.setText(Vehicle.getDrivingStatusLabelRes(status));
        if (isAdded()) {
            vehicleNameTextView.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            Vehicle.getDrivingStatusColorRes(status)
                    )
            );
        }
        dateTextView.setText(DateFormats.timeFormat.format(date));
        vehicleInfoTextView.setText(location);
    }

    @Override
    public void showLastTrip(Date date, int ratingStars) {
        // A null date hides the last-trip line but still lets the stars update below.
        if (date != null) {
            String formattedDate =
                    DateFormats.monthDayYearFormat.format(date);
            String label = getString(
                    R.string.last_trip_format,
                    formattedDate
            );
            SpannableString spannableData = new SpannableString(label);
            // Bolds everything before the date, which assumes the formatted date ends the label. A
            // 20-character label ending in a 10-character date bolds characters 0 to 10.
            spannableData.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length() - formattedDate.length(), 0);
            lastTripDateTextView.setText(spannableData);
            lastTripDateTextView.setVisibility(View.VISIBLE);
        } else {
            lastTripDateTextView.setVisibility(View.GONE);
        }
        if (isAdded()) {
            // Stars at index i at or above the rating are tinted alto, and the rest have their
            // tint cleared. A rating of 3 leaves stars 0 to 2 plain and tints 3 and 4. A rating of
            // 0 or less tints all five, and 5 or more tints none.
            for (int i = 0; i < ratingStarsImageView.length; i++) {
                ImageView ratingStarImageView = ratingStarsImageView[i];
                if (i >= ratingStars) {
                    ratingStarImageView.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.alto)
                    );
                } else {
                    ratingStarImageView.setColorFilter(null);
                }
            }
        }
    }
}
