/*
 * Shows a trip on a Google map together with a pager of event cards, and keeps the two in step.
 * onCreateView binds the views and starts the map, whose ready callback stores the GoogleMap and
 * calls the presenter. showTrip fills the pager and, only once the map is stored, draws the route,
 * highlighted segments and one index-tagged marker per point. Page changes restyle markers through
 * updateMarkerIcons and marker clicks move the pager, so both rely on markers and trip points
 * sharing one order. Fragment lifecycle callbacks are forwarded to the MapView.
 */
package app.trip.route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.obromex.dravora.content.Point;
import com.obromex.dravora.content.RouteStyleIndex;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.graphql.BaseFragment;
import app.binding.PagerBinding;
import app.tutorial.TutorialDialogFragment;
import app.tutorial.TutorialShape;
import app.ui.BitmapOverlay;
import app.ui.BitmapUtils;
import app.ui.MapReadyHelper;
import app.ui.Prefs;

public class TripMapFragment extends BaseFragment<TripMapCallback> implements TripMapView, TutorialDialogFragment.TutorialListener {
    private MapView mapView;
    private ImageView headerImage;
    private ViewPager pager;
    private ImageView previousButton;
    private ImageView nextButton;
    private TextView emptyView;
    /**
     * Number of trip points, set by showTrip. It is 0 until then, so the next button does nothing.
     */
    private int pageCount;

    private GoogleMap map;
    /**
     * Markers in the same order as trip.getPoints(), rebuilt on every showTrip that has a map.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();

    /**
     * Walks the markers by index and reads the point at the same index, so there must be no more
     * markers than points. The selected page's marker is enlarged 1.3× (a 40 px icon becomes 52
     * px) and composited, except for event types 6 and 7, which keep their current icon. It is
     * lifted to z 10 and the camera zooms to it at level 15. Other markers get their plain icon
     * back and z 9, 8 or 1 by type, so types 6 and 7 stay above ordinary points.
     */
    private void updateMarkerIcons(Trip trip) {
        if (map == null) return;

        for (int i = 0; i < markers.size(); i++) {
            Point point = trip.getPoints().get(i);
            Marker marker = markers.get(i);

            Bitmap icon = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), Point.getIconResId(point.getEventType())));
            if (pager.getCurrentItem() == i) {
                if (point.getEventType() != 6 && point.getEventType() != 7) {
                    icon = Bitmap.createScaledBitmap(icon, (int) (icon.getWidth() * 1.3f), (int) (icon.getHeight() * 1.3f), true);
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapOverlay.compositeCentered(getActivity(), icon)));
                }
                marker.setZIndex(10);
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
            } else {
                if (point.getEventType() == 6) {
                    marker.setZIndex(9);
                } else if (point.getEventType() == 7) {
                    marker.setZIndex(8);
                } else {
                    marker.setZIndex(1);
                }
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            }
        }
    }

    /**
     * Steps back one page and ignores the request on the first page.
     */
    private void showPreviousPage(View v) {
        int currentPosition = pager.getCurrentItem() - 1;
        if (currentPosition >= 0) {
            pager.setCurrentItem(currentPosition, true);
        }
    }

    /**
     * Steps forward one page only while the result stays below pageCount.
     */
    private void showNextPage(View v) {
        int currentPosition = pager.getCurrentItem() + 1;
        if (currentPosition < pageCount) {
            pager.setCurrentItem(currentPosition, true);
        }
    }

    /**
     * Runs when MapReadyHelper reports the map. After this, showTrip can draw, since it skips all
     * map work while map is null.
     */
    private void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        presenter.onDismissed();
    }

    /**
     * The tag is the point index set in showTrip. Returning false keeps the map's default marker
     * click handling.
     */
    private boolean onMarkerClick(Marker marker) {
        if (marker.getTag() != null) {
            pager.setCurrentItem((int) marker.getTag(), true);
        }
        return false;
    }

    /**
     * Uses the tag "TutorialDialog", which showTrip looks up so it does not open a second dialog.
     */
    private void showTutorial() {
        TutorialDialogFragment tutorialDialogFragment = TutorialDialogFragment.showForView(pager,
                TutorialShape.RECTANGLE, -2, 2131755597, "trip_events", TutorialDialogFragment.TutorialTextPosition.TOP);
        tutorialDialogFragment.show(getChildFragmentManager(), "TutorialDialog");
    }


    public static TripMapFragment newInstance() {
        return new TripMapFragment();
    }

    @Override
    public void hideLoading() {
        headerImage.setImageResource(2131035192);
        super.hideLoading();
    }

    @Override
    public void onTutorialDismissed(String tag) {
        // Moves the tutorial on to the "all_trips" step and then opens the vehicle details screen.
        Prefs.setTutorialNext("all_trips");
        VehicleDetailsActivity.start(requireContext(), "", false, 0);
    }

    @Override
    public void showTrip(Trip trip) {
        // The buttons start as for page 0, and pageCount is later read by the page listener and
        // the next button.
        pageCount = trip.getPoints().size();
        previousButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        pager.setAdapter(new EventPagerAdapter(getContext(), trip.getPoints(), null, null));
        // Clearing first stops repeated showTrip calls from stacking listeners that each hold an
        // older trip.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is checked first, so a one-point trip keeps the next button visible.
                // Pressing it does nothing, because 1 is not below pageCount.
                if (position == 0) {
                    previousButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);

                } else if (position == pageCount - 1) {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                } else {
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }

                updateMarkerIcons(trip);
            }
        });
        // Without a map the method stops here. For an empty trip the empty view then stays hidden,
        // and updateMarkerIcons finds no markers.
        if (map == null) return;

        // Removes the previous route, segments and markers before redrawing.
        map.clear();

        PolylineOptions polyline = new PolylineOptions();
        polyline.color(ContextCompat.getColor(getContext(), 2131034178));
        polyline.zIndex(1);

        // bounds covers every route point. LatLngBounds.Builder.build() throws
        // IllegalStateException when nothing was included, so the camera move below needs a
        // non-empty route.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        List<LatLng> points = trip.getRoute().getLatLngs();
        for (LatLng p : points) {
            polyline.add(p);
            bounds.include(p);
        }

        map.addPolyline(polyline).setJointType(JointType.ROUND);

        // Each speed-limit range whose style is not "none" is redrawn over the base line at z 2,
        // with both ends inclusive. For example, start 3 and stop 5 add route points 3, 4 and 5.
        for (RouteStyleIndex index : trip.getRoute().getSpeedLimitIndexes()) {
            if (!index.getStyle().equals("none")) {
                PolylineOptions eventPoly = new PolylineOptions();
                for (int i = index.getStartIndex(); i <= index.getStopIndex(); i++) {
                    eventPoly.add(points.get(i));
                }
                map.addPolyline(eventPoly.color(ContextCompat.getColor(getContext(), 2131035165))
                        .zIndex(2));
            }
        }

        markers.clear();
        if (trip.getPoints().size() > 0) {
            for (int i = 0; i < trip.getPoints().size(); i++) {
                Point point = trip.getPoints().get(i);

                MarkerOptions marker = new MarkerOptions()
                        .position(point.getLocation().toLatLng())
                        .anchor(0.5f, 0.5f);

                Bitmap icon = BitmapUtils.toBitmap(ContextCompat.getDrawable(getContext(), Point.getIconResId(point.getEventType())));
                // Applies the same enlarge-and-composite rule as updateMarkerIcons to the pager's
                // current item at drawing time.
                if (pager.getCurrentItem() == i && point.getEventType() != 6 && point.getEventType() != 7) {
                    icon = Bitmap.createScaledBitmap(icon, (int) (icon.getWidth() * 1.3f), (int) (icon.getHeight() * 1.3f), true);
                    marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapOverlay.compositeCentered(getActivity(), icon)));
                } else {
                    marker.icon(BitmapDescriptorFactory.fromBitmap(icon));
                }
                if (point.getEventType() == 6) {
                    marker.zIndex(9);
                } else if (point.getEventType() == 7) {
                    marker.zIndex(8);
                } else {
                    marker.zIndex(1);
                }

                Marker mark = map.addMarker(marker);
                // The index tag lets onMarkerClick select the matching page.
                mark.setTag(i);
                markers.add(mark);
            }
        } else {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        // The padding insets the map's usable area on each side, and then the camera fits the
        // bounds with a further 10 px margin.
        map.setPadding(70, 170, 70, 30);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 10));
        map.setOnMarkerClickListener(this::onMarkerClick);

        // While the tutorial is active, page 1 is selected and the dialog is posted so it opens
        // after the pager has laid out, unless one is already showing.
        if (Prefs.isTutorialActive()) {
            pager.setCurrentItem(1);
            if (getChildFragmentManager().findFragmentByTag("TutorialDialog") != null) return;
            pager.post(this::showTutorial);
        }
    }

    @Override
    public void setTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PagerBinding binding = PagerBinding.inflate(inflater, container, false);

        mapView = binding.mapView;
        headerImage = binding.iconThree;
        pager = binding.pager;
        previousButton = binding.iconOne;
        nextButton = binding.iconTwo;
        emptyView = binding.labelTitle;

        previousButton.setOnClickListener(this::showPreviousPage);
        nextButton.setOnClickListener(this::showNextPage);

        // The MapView keeps its own state in a nested bundle under "MAPVIEW_BUNDLE_KEY", which
        // onSaveInstanceState writes.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY");
        }

        mapView.onCreate(mapViewBundle);
        new MapReadyHelper(mapView, this::onMapReady);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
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
        mapView.onPause();
        // Pausing also calls the presenter's onEmpty, and onResume below calls onLoaded.
        presenter.onEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        presenter.onLoaded();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses an existing nested bundle or creates and stores a new one, so onCreateView finds
        // it under the same key.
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
}
