package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location's LocationServices, whose clients need the Google Play
 * services app that this host lacks. The clients are answered by {@link PlayServicesHost}.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return PlayServicesHost.client(FusedLocationProviderClient.class, context);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return PlayServicesHost.client(GeofencingClient.class, context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return PlayServicesHost.client(SettingsClient.class, context);
    }
}
