/*
 * Waits for two independent events, the MapView's layout and the asynchronous map load, and calls
 * the supplied callback once both have arrived, in whichever order they come.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Helper for the GoogleMap initialization sequence. The callback is
 * notified only after both getMapAsync() is complete and the MapView
 * has been laid out with a non-zero size.
 */
public class MapReadyHelper implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    private final MapView mapView;
    private final OnReadyCallback callback;

    private boolean layoutDone;
    private boolean mapReady;
    private GoogleMap googleMap;

    public MapReadyHelper(MapView mapView, OnReadyCallback callback) {
        this.mapView = mapView;
        this.callback = callback;
        layoutDone = false;
        mapReady = false;
        googleMap = null;

        initMap();
    }

    /**
     * Either event may arrive first; whichever comes second triggers the callback.
     */
    private void notifyIfReady() {
        if (layoutDone && mapReady)
            callback.onMapReady(googleMap);
    }

    /**
     * A view that already has a size counts as laid out at once; otherwise a layout listener is
     * registered. getMapAsync is requested in both cases.
     */
    private void initMap() {
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0)
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        else
            layoutDone = true;
        mapView.getMapAsync(this);
    }

    @Override
    public void onGlobalLayout() {
        // Removed on the first layout pass so the listener does not fire on every later layout;
        // the size is not rechecked here.
        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        layoutDone = true;
        notifyIfReady();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapReady = true;
        notifyIfReady();
    }

    public interface OnReadyCallback {
        void onMapReady(GoogleMap googleMap);
    }
}
