package com.google.android.gms.maps;

/** Stand-in for the Maps SDK: told when the map is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
