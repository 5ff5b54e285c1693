/*
 * Shows the latest trip on a Google map, or an empty-state panel when there is none, and forwards
 * the fragment lifecycle to the embedded MapView. onCreateView binds the views and starts map
 * setup. Once onMapReady stores the GoogleMap, it asks the presenter to redraw any cached trip,
 * because showTrip does nothing while the map is still null. onResume and onPause start and stop
 * the presenter, which calls back into showTrip, showEmptyState and showMessage. Permission
 * results with request code 2 either start tracker setup or show a denial message.
 */
package app.tracking.ui;

import app.binding.CheckBoxMapBinding;
import app.binding.ConstraintDetailBinding;
import app.drawer.DrawerActivity;
import app.graphql.BaseFragment;
import app.ui.BitmapUtils;
import app.ui.FormatUtils;
import app.ui.MapReadyHelper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.dravora.R;
import com.obromex.dravora.content.RouteStyleIndex;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.customviews.TouchableWrapperLayout;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.screens.contentpage.ContentPageActivity;
import com.obromex.dravora.screens.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class TripMapFragment extends BaseFragment<TripPresenter> implements TripView {

    private CheckBox satelliteToggle;
    private MapView mapView;
    private ImageView imageView;
    /**
     * Stays null until onMapReady runs; showTrip and onMapTypeToggled check it before drawing.
     */
    private GoogleMap googleMap;
    private TouchableWrapperLayout touchWrapper;
    private View emptyView;

    /**
     * The arguments bundle is empty; the fragment takes no input, and the presenter loads its
     * data.
     */
    public static TripMapFragment newInstance() {
        Bundle args = new Bundle();

        TripMapFragment fragment = new TripMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openHelp(View ignored) {
        WebActivity.startSupport(getActivity(), false);
    }

    /**
     * Checked shows hybrid imagery with labels, unchecked shows the plain road map; clicks made
     * before the map is ready change nothing on the map.
     */
    private void onMapTypeToggled(View v) {
        if (googleMap == null) return;
        CheckBox cb = (CheckBox) v;
        if (cb.isChecked()) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    private void openPhoneEventsInfo(View ignored) {
        ContentPageActivity.start(requireContext(), "phone_events_info");
    }

    /**
     * Keeps the map for later draws and asks the presenter to redraw its cached trip, since a
     * showTrip call that arrived earlier returned without drawing.
     */
    private void onMapReady(GoogleMap googleMap) {
        TripMapFragment.this.googleMap = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        presenter.refreshTrip();
    }

    @Override
    public void hideLoading() {
        imageView.setImageResource(2131035192);
        showLoading();
    }

    @Override
    public void showEmptyState(boolean trial) {
        // Hides the map, icon and satellite toggle together so none show over the empty panel;
        // showTrip reverses all four.
        touchWrapper.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        satelliteToggle.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // Only trial accounts get these texts; otherwise the panel keeps the texts from its
        // layout.
        if (trial) {
            String title = getString(R.string.home_trial_race_emptyTitle, getString(R.string.app_name));
            ((TextView) emptyView.findViewById(R.id.emptyStateTitle)).setText(title);
            String details = getString(R.string.home_trial_races_emptyDetails);
            ((TextView) emptyView.findViewById(R.id.emptyStateDetails)).setText(details);
        }
    }

    @Override
    public void showTrip(Trip lastTrip) {
        if (googleMap == null) return;
        // Removes lines and markers from a previous draw, so repeated calls, such as one from
        // onMapReady and a later reload, do not stack polylines.
        googleMap.clear();
        touchWrapper.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        satelliteToggle.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        PolylineOptions mainRoute = new PolylineOptions();
        mainRoute.color(ContextCompat.getColor(requireContext(), R.color.cornflowerblue));
        mainRoute.zIndex(1);
        // Every route point goes into the bounds so the camera can frame the whole trip; the route
        // needs at least one point, because LatLngBounds.Builder.build() throws when nothing was
        // included.
        LatLngBounds.Builder cameraBounds = new LatLngBounds.Builder();
        List<LatLng> gps = lastTrip.getRoute().getLatLngs();
        for (LatLng latLng : gps) {
            mainRoute.add(latLng);
            cameraBounds.include(latLng);
        }
        googleMap.addPolyline(mainRoute).setJointType(JointType.ROUND);

        // Highlight every styled route segment over the main route
        for (RouteStyleIndex index : lastTrip.getRoute().getSpeedLimitIndexes()) {
            String label = index.getStyle();
            if (label.equals("none")) continue;
            PolylineOptions phoneEvent = new PolylineOptions();
            // Start and stop are inclusive positions in the same gps list; e.g. start 4 and stop 6
            // draw points 4, 5 and 6, so both must lie inside the list.
            for (int i = index.getStartIndex(); i <= index.getStopIndex(); i++) {
                phoneEvent.add(gps.get(i));
            }
            phoneEvent.color(ContextCompat.getColor(requireContext(), R.color.selectedPhoneEventColor));
            // zIndex 2 draws these segments above the main route, which has zIndex 1.
            phoneEvent.zIndex(2);
            googleMap.addPolyline(phoneEvent);
        }

        BitmapDescriptor start = BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_start_point)));
        BitmapDescriptor end = BitmapDescriptorFactory.fromBitmap(BitmapUtils.toBitmap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_end_point)));

        // An anchor of 0.5, 0.5 centres each icon on its point instead of on the icon's bottom
        // edge.
        googleMap.addMarker(new MarkerOptions().position(lastTrip.getStartPoint().getLocation().toLatLng()).anchor(0.5f, 0.5f).icon(start));
        googleMap.addMarker(new MarkerOptions().position(lastTrip.getStopPoint().getLocation().toLatLng()).anchor(0.5f, 0.5f).icon(end));

        // Padding is set before moveCamera so the route is fitted inside the padded area, with 10
        // more pixels on each side.
        googleMap.setPadding(70, 170, 70, 30);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(cameraBounds.build(), 10));
        touchWrapper.setMoveCamera(false);
    }

    @Override
    public void requestLocationPermission() {
        if (isAdded()) {
            // No permissions are collected here, so nothing is requested
            ArrayList<String> permissions = new ArrayList<>();

            if (permissions.size() > 0) {
                requestPermissions((String[]) permissions.toArray(new String[0]), 2);
            }
        }
    }

    @Override
    public void showMessage(String title, String dmId, String tag) {
        // Builds the title from the label, model and id that the presenter passes in.
        CharSequence text = FormatUtils.formatTitle(title, dmId, tag, getResources());
        setTitle(text);

        // The cast requires the host activity to be a DrawerActivity; the isAdded check keeps
        // requireActivity from throwing after the fragment is detached.
        if (isAdded()) {
            ((DrawerActivity) requireActivity()).refreshWarnings();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CheckBoxMapBinding bind = CheckBoxMapBinding.inflate(inflater, container, false);

        mapView = bind.mapView;
        imageView = bind.icon;
        touchWrapper = bind.mapWrapper;
        ConstraintDetailBinding content = bind.content;
        emptyView = content.contentLayout;
        satelliteToggle = bind.checkSecond;

        // Wires the help button, the satellite toggle and the info checkbox to their handlers;
        // checkFirst only opens the info page and does not change the map.
        content.actionButton.setOnClickListener(this::openHelp);
        satelliteToggle.setOnClickListener(this::onMapTypeToggled);
        bind.checkFirst.setOnClickListener(this::openPhoneEventsInfo);

        Bundle mapViewBundle = null;
        // On recreation, the MapView state saved by onSaveInstanceState under MAPVIEW_BUNDLE_KEY
        // is restored; otherwise the MapView starts from null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }

        // MapView must receive onCreate before its other lifecycle calls, which the methods below
        // forward.
        mapView.onCreate(mapViewBundle);
        // The helper gets onMapReady as its callback; the created object is not kept.
        new MapReadyHelper(mapView, this::onMapReady);
        return bind.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed together with the fragment's view, since each onCreateView
        // inflates a new one.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter's work when the fragment pauses; onResume restarts it through
        // onLoaded.
        presenter.onEmpty();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only request code 2, the code that requestLocationPermission uses.
        if (requestCode != 2) return;
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i links each permission to
        // its result.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                    // Tracker setup is queued only when fine location is granted; other grants
                    // need no action here.
                    SetupTrackerWorker.enqueueSetup(requireContext());
                }
            } else {
                denied.add(permission);
            }
        }

        // A single denial gets a specific message for location or phone state, and any other
        // single denial shows nothing; two or more denials, e.g. location and phone state, share
        // one combined message.
        if (denied.size() == 1) {
            switch (denied.get(0)) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    showErrorMessage(R.string.home_permissionRequestTitleGPS);
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    showErrorMessage(R.string.home_permissionRequestTitleCall);
                    break;
            }
        } else if (denied.size() > 1) {
            showErrorMessage(R.string.home_permissionRequestTitleGPSCall);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onLoaded();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Reuses a nested bundle if one is already present, otherwise creates and stores one, so
        // MapView writes its state under the key that onCreateView reads.
        Bundle mapViewBundle = bundle.getBundle("MAPVIEW_BUNDLE_KEY");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            bundle.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle);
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
}
