/*
 * Shows one trip as a map with its route and event markers above a scrollable panel of trip
 * figures, and passes clicks and lifecycle events on to a presenter. The presenter drives the
 * screen through the TripView methods: showTrip draws the map, showTripStats fills the text grid,
 * and the other methods toggle the report footer or open other screens. The embedded MapView gets
 * each lifecycle call from the fragment's own, and its saved state sits in a nested bundle. A
 * tutorial walk-through is chained through Prefs: showTrip starts a step when the stored next-step
 * key matches, and onTutorialDismissed picks the following step by tag.
 */
package app.trip.view;

import app.dialog.PlaceDialog;
import landscape.LandscapeDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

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
import com.obromex.dravora.content.Point;
import com.obromex.dravora.content.RouteStyleIndex;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.screens.notmytrip.NotMyTripActivity;
import com.obromex.dravora.screens.tripevents.TripEventsActivity;
import com.obromex.dravora.utils.DateFormats;

import java.util.List;

import app.tutorial.TutorialDialogFragment;
import app.tutorial.TutorialShape;

import app.graphql.BaseFragment;

import app.binding.CircleInfoGridBinding;
import app.binding.MapScrollBinding;

import app.ui.BitmapUtils;
import app.ui.FormatUtils;
import app.ui.MapReadyHelper;
import app.ui.Prefs;

public class TripFragment extends BaseFragment<TripPresenter>
        implements TripView, TutorialDialogFragment.TutorialListener {

    /**
     * Shortcuts into the binding, set in onCreateView; mapView is still used in onDestroy after
     * onDestroyView has cleared the binding.
     */
    private MapView mapView;
    private ImageView imageView;
    private TextView statusText;

    /**
     * Null until the MapReadyHelper callback runs; showTrip draws nothing before then.
     */
    private GoogleMap googleMap;
    /**
     * Kept only so openTripEvents can dismiss the dialog that onResume shows.
     */
    private LandscapeDialog landscapeDialog;

    /**
     * Null from onDestroyView on, so code that runs late has to check it.
     */
    private MapScrollBinding binding;

    private void onBackClick(View view) {
        presenter.onBackClicked();
    }

    private void onMenuClick(View view) {
        presenter.onMenuClicked();
    }

    private void onNotMyTripClick(View view) {
        presenter.onNotMyTripClicked();
    }

    private void onEventsClick(View view) {
        presenter.onEventsClicked();
    }

    /**
     * The map is stored before the presenter is told, so a showTrip call made in response can draw
     * at once.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        presenter.onMapReady();
    }

    /**
     * The end icon leads to the same presenter action as the events button.
     */
    private void onInfoClick(View view) {
        presenter.onEventsClicked();
    }

    private void onPlaceDismissed(DialogInterface dialog) {
        presenter.onPlaceDialogDismissed();
    }

    /**
     * Highlights the divider above the details card; the tag "trip_details" is what
     * onTutorialDismissed matches to open the events screen.
     */
    private void showTripDetailsTutorial() {
        if (binding == null) return;
        DialogFragment dialog = TutorialDialogFragment.showForView(
                binding.divider, TutorialShape.RECTANGLE,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                2131755595,
                "trip_details",
                TutorialDialogFragment.TutorialTextPosition.TOP);
        dialog.show(getChildFragmentManager(), "TutorialDialog");
    }

    /**
     * First tutorial step on this screen: highlights the map, and its tag "trip" makes dismissal
     * scroll to the details card.
     */
    private void showTripTutorial() {
        DialogFragment dialog = TutorialDialogFragment.showForView(
                binding.mapWrapper, TutorialShape.RECTANGLE,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                2131755596,
                "trip",
                TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT);
        dialog.show(getChildFragmentManager(), "TutorialDialog");
    }

    /**
     * Highlights the footer; dismissal under "not_my_trip_2" stores the next step and opens the
     * not-my-trip screen.
     */
    private void showNotMyTripTutorial() {
        DialogFragment dialog = TutorialDialogFragment.showForView(
                binding.layoutFooter, TutorialShape.RECTANGLE,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                2131755586,
                "not_my_trip_2",
                TutorialDialogFragment.TutorialTextPosition.TOP);
        dialog.show(getChildFragmentManager(), "TutorialDialog");
    }

    public static TripFragment newInstance() {
        return new TripFragment();
    }

    @Override
    public void showLoading() {
        // Swaps the end icon before the base class shows its loading state; onRefresh swaps in a
        // different image the same way.
        imageView.setImageResource(2131035192);
        super.showLoading();
    }

    @Override
    public void showReportExpired() {
        // Disables the footer and shows the note in place of the panel; hideReportExpired undoes
        // each of these changes.
        binding.layoutFooter.setEnabled(false);
        binding.labelNote.setVisibility(View.VISIBLE);
        binding.layoutPanel.setVisibility(View.GONE);
        // requireContext throws when the fragment is not attached, so the color is set only while
        // it is added.
        if (isAdded()) {
            binding.labelDate.setTextColor(ContextCompat.getColor(requireContext(), 2131034152));
        }
    }

    @Override
    public void hideReportExpired() {
        binding.layoutFooter.setEnabled(true);
        binding.labelNote.setVisibility(View.GONE);
        binding.layoutPanel.setVisibility(View.VISIBLE);
        if (isAdded()) {
            binding.labelDate.setTextColor(ContextCompat.getColor(requireContext(), 2131034817));
        }
    }

    @Override
    public void openNotMyTrip(String tripId, String eventId) {
        NotMyTripActivity.start(getActivity(), tripId, eventId);
    }

    // Advances the tutorial to its next step
    @Override
    public void onTutorialDismissed(String tag) {
        // Scrolls the details card into view, then waits 450 ms so the smooth scroll has time to
        // run before the next step shows, unless the view is destroyed meanwhile.
        if ("trip".equals(tag)) {
            binding.scrollContent.smoothScrollTo(0, binding.divider.getTop());
            binding.divider.postDelayed(this::showTripDetailsTutorial, 450);

        } else if ("trip_details".equals(tag)) {
            // The events screen is opened with the trip id "tutorial" rather than a real trip's
            // id.
            Intent intent = new Intent(getContext(), TripEventsActivity.class);
            intent.putExtra("TRIP_ID", "tutorial");
            startActivity(intent);

        } else if ("not_my_trip_2".equals(tag)) {
            // The next step, "not_my_trip_3", is recorded before the not-my-trip screen opens with
            // the "tutorial" id and no event id.
            Prefs.setTutorialNext("not_my_trip_3");
            NotMyTripActivity.start(getActivity(), "tutorial", null);
        }
    }

    @Override
    public void onRefresh() {
        imageView.setImageResource(2131165506);
        super.onRefresh();
    }

    @Override
    public void showTrip(Trip trip) {
        // A call made before the map is ready is dropped, not queued.
        if (googleMap == null) return;

        // Removes the polylines and markers of any earlier call so repeated calls do not stack
        // them.
        googleMap.clear();

        // A declined trip gets its own status text plus a leading drawable; otherwise a zero
        // resource id removes any drawable.
        if (trip.isDriverDeclined()) {
            statusText.setText(2131755557);
            statusText.setCompoundDrawablesWithIntrinsicBounds(2131165475,
                    0, 0, 0);
        } else {
            statusText.setText(2131755556);
            statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        binding.labelScore.setVisibility(trip.isDriverDeclined() ? View.VISIBLE : View.GONE);

        // The whole route is drawn first at z-index 1 so the speed-limit segments below, at
        // z-index 2, lie on top of it.
        final PolylineOptions polyLineOptions = new PolylineOptions();
        polyLineOptions.color(ContextCompat.getColor(getContext(), 2131034178));
        polyLineOptions.zIndex(1);

        // The bounds take every route point plus every event marker except the two drawn at the
        // trip's start and stop locations.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<LatLng> latLngList = trip.getRoute().getLatLngs();
        for (LatLng latLng : latLngList) {
            polyLineOptions.add(latLng);
            boundsBuilder.include(latLng);
        }
        Polyline routePolyline = googleMap.addPolyline(polyLineOptions);
        routePolyline.setJointType(JointType.ROUND);

        // Each speed-limit range is redrawn as its own polyline over route points from start to
        // stop index, both inclusive, so start 3 and stop 5 draws points 3, 4 and 5; ranges with
        // style "none" are skipped.
        for (RouteStyleIndex styleIndex : trip.getRoute().getSpeedLimitIndexes()) {
            if (styleIndex.getStyle().equals("none")) continue;

            int color = 2131035165;

            PolylineOptions pathOptions = new PolylineOptions();
            for (int i = styleIndex.getStartIndex(); i <= styleIndex.getStopIndex(); i++) {
                pathOptions.add(latLngList.get(i));
            }
            pathOptions.color(ContextCompat.getColor(getContext(), color)).zIndex(2);
            googleMap.addPolyline(pathOptions);
        }

        // The start and stop icons are built once here and reused for every matching point in the
        // loop.
        Drawable startMarkerDrawable = ContextCompat.getDrawable(getContext(),
                2131165476);
        BitmapDescriptor startMarkerIcon = BitmapDescriptorFactory
                .fromBitmap(BitmapUtils.toBitmap(startMarkerDrawable));
        Drawable stopMarkerDrawable = ContextCompat.getDrawable(getContext(),
                2131165477);
        BitmapDescriptor stopMarkerIcon = BitmapDescriptorFactory
                .fromBitmap(BitmapUtils.toBitmap(stopMarkerDrawable));

        // Event types 6 and 7 are placed at the trip's start and stop locations, not at the
        // point's own location, with z-index 10 and 9 so they sit above the other markers, whose
        // icon comes from the event type.
        for (Point point : trip.getPoints()) {
            if (point.getEventType() == 6) {
                googleMap.addMarker(new MarkerOptions()
                        .position(trip.getStartPoint().getLocation().toLatLng())
                        .anchor(0.5f, 0.5f)
                        .zIndex(10)
                        .icon(startMarkerIcon)
                );

            } else if (point.getEventType() == 7) {
                googleMap.addMarker(new MarkerOptions()
                        .position(trip.getStopPoint().getLocation().toLatLng())
                        .anchor(0.5f, 0.5f)
                        .zIndex(9)
                        .icon(stopMarkerIcon)
                );

            } else {
                int iconResId = Point.getIconResId(point.getEventType());
                Bitmap iconBitmap = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), iconResId));
                LatLng point1 = new LatLng(point.getLocation().getLatitude(), point.getLocation().getLongitude());
                boundsBuilder.include(point1);
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(iconBitmap);
                googleMap.addMarker(new MarkerOptions()
                        .position(point1)
                        .anchor(0.5f, 0.5f)
                        .zIndex(1)
                        .icon(icon)
                );
            }
        }
        // Padding is in pixels and keeps the fitted route clear of the map edges; the extra 10 in
        // newLatLngBounds is applied inside that padded area.
        int sidePadding = 70;
        int topPadding = 170;
        int bottomPadding = 30;
        googleMap.setPadding(sidePadding, topPadding, sidePadding, bottomPadding);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10));

        binding.mapWrapper.setMoveCamera(false);

        // The next-step key is cleared before the step is posted, so a later showTrip does not
        // show it again; posting waits for layout so the highlighted view has its final position.
        if (Prefs.isTutorialActive()) {
            if (Prefs.getTutorialNext().equals("trip")) {
                Prefs.setTutorialNext("");
                binding.mapWrapper.post(this::showTripTutorial);

            } else if (Prefs.getTutorialNext().equals("not_my_trip_2")) {
                Prefs.setTutorialNext("");
                // A large offset scrolls the content down to the footer before its step is shown.
                binding.scrollContent.scrollTo(0, 10000);
                binding.layoutFooter.post(this::showNotMyTripTutorial);
            }
        }
    }

    @Override
    public void showTripStats(Trip trip) {
        // The title shows the end time text, the subtitle the start time beside the start
        // location, and the title label the end time beside the stop location.
        setTitle(trip.getEndTimeText());

        binding.labelSubtitle.setText(FormatUtils.formatTimeText(DateFormats.timeFormat.format(trip.getStartTime())));
        binding.labelSpeed.setText(trip.getStartLocationName());

        binding.labelTitle.setText(FormatUtils.formatTimeText(DateFormats.timeFormat.format(trip.getEndTime())));
        binding.labelTime.setText(trip.getStopLocationName());

        // The grid cells are filled by position, not by their names: accelInfo shows distance,
        // brakeInfo duration, fuelInfo speeding distance, speedInfo the harsh-braking count,
        // turnInfo the call count and tripInfo the phone-use count.
        CircleInfoGridBinding gridBinding = CircleInfoGridBinding.bind(binding.getRoot());
        gridBinding.accelInfo.setText(FormatUtils.formatDistance(trip.getDistance()));
        String duration = FormatUtils.formatDuration(getResources(), trip.getDurationMinutes());
        gridBinding.brakeInfo.setText(FormatUtils.formatTimeText(duration));
        gridBinding.fuelInfo.setText(FormatUtils.formatDistance(trip.getSpeedingDistance()));
        gridBinding.speedInfo.setText(String.valueOf(trip.getHarshBrakingCount()));
        gridBinding.turnInfo.setText(String.valueOf(trip.getCallUsageCount()));
        gridBinding.tripInfo.setText(String.valueOf(trip.getPhoneUsageCount()));
        gridBinding.turnInfo.setTitleDrawableEnd(2131165436);
        gridBinding.tripInfo.setTitleDrawableEnd(2131165436);

        // A speeding distance or harsh-braking count above zero gets one color and zero gets the
        // other, so 0.0 km of speeding and 2 braking events color only speedInfo with the first.
        Context context = getContext();
        if (context != null) {
            gridBinding.fuelInfo.setColor(trip.getSpeedingDistance() > 0 ? ContextCompat.getColor(context, 2131035165) : ContextCompat.getColor(context, 2131034178));
            gridBinding.speedInfo.setColor(trip.getHarshBrakingCount() > 0 ? ContextCompat.getColor(context, 2131035165) : ContextCompat.getColor(context, 2131034178));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The presenter gets the new orientation only after the base class has handled the change.
        presenter.onOrientationChanged(newConfig.orientation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment attaches the returned root itself.
        binding = MapScrollBinding.inflate(inflater, container, false);
        mapView = binding.mapView;
        imageView = binding.iconEnd;
        statusText = binding.labelDate;

        // labelSpeed acts as back, labelTime as menu, the footer as not-my-trip and iconClose as
        // events.
        binding.labelSpeed.setOnClickListener(this::onBackClick);
        binding.labelTime.setOnClickListener(this::onMenuClick);
        binding.layoutFooter.setOnClickListener(this::onNotMyTripClick);
        binding.iconClose.setOnClickListener(this::onEventsClick);

        // Map state is read from the nested bundle that onSaveInstanceState writes under the same
        // key.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }
        mapView.onCreate(mapViewBundle);
        mapView.setClickable(false);
        // The helper is not kept; onMapReady receives the map from it.
        new MapReadyHelper(mapView, this::onMapReady);

        imageView.setOnClickListener(this::onInfoClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView still points at the view after the binding is cleared, so the map can be
        // destroyed here.
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is dropped; mapView, imageView and statusText still point at the old
        // views.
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
        // The presenter hears onEmpty on pause and onLoaded on resume, each before the map is
        // paused or resumed.
        presenter.onEmpty();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoaded();
        mapView.onResume();

        // The landscape dialog is shown again on each resume while its Prefs flag is set and no
        // tutorial is running.
        if (Prefs.isLandscapeDialog() && !Prefs.isTutorialActive()) {
            landscapeDialog = LandscapeDialog.newInstance();
            landscapeDialog.show(getChildFragmentManager(), "landscape dialog");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An existing nested bundle is reused, so the map adds its state beside whatever the base
        // class saved.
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
    public void showPlaceDialog(String address, String circle, double lat, double lng, double r, String eventId) {
        PlaceDialog placeDialog = PlaceDialog.newInstance(address, circle, lat, lng, r, eventId);
        placeDialog.show(getChildFragmentManager(), "place_dialog");
        // The dismiss listener is attached after show, and its callback tells the presenter the
        // dialog closed.
        placeDialog.setDismissListener(this::onPlaceDismissed);
    }

    @Override
    public void hideReportButton() {
        // Hides the footer entirely, unlike showReportExpired, which only disables it.
        binding.layoutFooter.setVisibility(View.GONE);
    }

    @Override
    public void openTripEvents(String tripId) {
        final Intent tripIntent = new Intent(getContext(), TripEventsActivity.class);
        tripIntent.putExtra("TRIP_ID", tripId);
        startActivity(tripIntent);

        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved
        // by the time this runs.
        if (landscapeDialog != null) {
            landscapeDialog.dismissAllowingStateLoss();
        }
    }

}
