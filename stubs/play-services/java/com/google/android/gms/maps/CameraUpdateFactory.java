package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for the Maps SDK: camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Works at any time, while the SDK throws until maps are initialized.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding, null, 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng center, float zoom) {
        return new CameraUpdate(null, 0, center, zoom);
    }
}
