package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for the Maps SDK: where the camera goes, a box with padding or a centre and zoom. */
public final class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;
    final LatLng center;
    final float zoom;

    CameraUpdate(LatLngBounds bounds, int padding, LatLng center, float zoom) {
        this.bounds = bounds;
        this.padding = padding;
        this.center = center;
        this.zoom = zoom;
    }
}
