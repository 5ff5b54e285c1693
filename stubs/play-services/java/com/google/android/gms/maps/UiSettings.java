package com.google.android.gms.maps;

/** Stand-in for the Maps SDK: the map's controls; the plain renderer draws none. */
public final class UiSettings {

    public void setCompassEnabled(boolean enabled) {
    }
}
