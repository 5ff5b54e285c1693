package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the Maps SDK: a marker on the map, with the tag the app keeps on it. */
public final class Marker {
    private final LatLng position;
    public final float anchorU;
    public final float anchorV;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.position;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        icon = options.icon;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bitmap getBitmap() {
        return icon == null ? null : icon.bitmap;
    }

    /**
     * Like setZIndex, doesn't redraw the map, unlike the SDK; the change shows at the next redraw.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
