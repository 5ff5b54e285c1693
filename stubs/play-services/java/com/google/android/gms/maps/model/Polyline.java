package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for the Maps SDK: a line on the map. */
public final class Polyline {
    public final List<LatLng> points;
    public final int color;
    public final float zIndex;
    private int jointType;

    public Polyline(PolylineOptions options) {
        points = options.points;
        color = options.color;
        zIndex = options.zIndex;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }
}
