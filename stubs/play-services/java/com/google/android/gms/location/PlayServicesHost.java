/*
 * Every client call makes a new host, so location callbacks and geofences belong to that client
 * object, unlike Play services, whose geofences stay registered app-wide across clients.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Play services app behind the play-services-location clients, which this
 * host lacks. It answers only the calls the app makes, handing on to the platform's
 * LocationManager (GPS provider), which Robolectric shadows: location updates come from the
 * provider's fixes; geofence transitions are worked out from them and sent to the geofence's
 * PendingIntent with the extras GeofencingEvent reads; the settings check passes while location is
 * on. Activity recognition has no platform source, so its requests are accepted and nothing is
 * reported.
 */
final class PlayServicesHost implements InvocationHandler {

    private static final class Fence {
        final Geofence geofence;
        final PendingIntent intent;
        final int initialTrigger;
        Boolean inside;

        Fence(Geofence geofence, PendingIntent intent, int initialTrigger) {
            this.geofence = geofence;
            this.intent = intent;
            this.initialTrigger = initialTrigger;
        }
    }

    private final Context context;
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> updates = new HashMap<>();
    private final List<Fence> fences = new ArrayList<>();
    private final LocationListener fenceWatcher = this::checkFences;

    private PlayServicesHost(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static <T> T client(Class<T> type, Context context) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new PlayServicesHost(context)));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        switch (method.getName()) {
            case "requestLocationUpdates": {
                LocationRequest request = (LocationRequest) args[0];
                LocationCallback callback = (LocationCallback) args[1];
                LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                updates.put(callback, listener);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getFastestInterval(),
                        request.getSmallestDisplacement(), listener, (Looper) args[2]);
                return Tasks.forResult(null);
            }
            case "removeLocationUpdates": {
                LocationListener listener = updates.remove((LocationCallback) args[0]);
                if (listener != null) {
                    locationManager.removeUpdates(listener);
                }
                return Tasks.forResult(null);
            }
            // The request is ignored and success carries null, unlike Play services, which checks
            // what the request needs and returns a LocationSettingsResponse; failure here is a
            // plain ApiException with no resolution to start.
            case "checkLocationSettings":
                return LocationManagerCompat.isLocationEnabled(locationManager)
                        ? Tasks.forResult(null)
                        : Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED)));
            case "addGeofences": {
                GeofencingRequest request = (GeofencingRequest) args[0];
                if (fences.isEmpty()) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, fenceWatcher, Looper.getMainLooper());
                }
                for (Geofence geofence : request.getGeofences()) {
                    fences.removeIf(f -> f.geofence.getRequestId().equals(geofence.getRequestId()));
                    fences.add(new Fence(geofence, (PendingIntent) args[1], request.getInitialTrigger()));
                }
                Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (last != null) {
                    checkFences(last);
                }
                return Tasks.forResult(null);
            }
            // Only a PendingIntent argument matches, so removing by a list of request ids drops
            // nothing here, unlike Play services.
            case "removeGeofences":
                fences.removeIf(f -> f.intent.equals(args[0]));
                if (fences.isEmpty()) {
                    locationManager.removeUpdates(fenceWatcher);
                }
                return Tasks.forResult(null);
            case "requestActivityUpdates":
            case "requestActivityTransitionUpdates":
            case "removeActivityUpdates":
            case "removeActivityTransitionUpdates":
                return Tasks.forResult(null);
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }

    /**
     * A fence fires on a change from outside to inside (enter) or back (exit); the first fix (the
     * last known one when the fence is added) only fires what the request's initial trigger asks
     * for.
     */
    private void checkFences(Location location) {
        for (Fence fence : new ArrayList<>(fences)) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    fence.geofence.getLatitude(), fence.geofence.getLongitude(), distance);
            boolean inside = distance[0] <= fence.geofence.getRadius();
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            boolean fire = fence.inside == null ? (fence.initialTrigger & transition) != 0 : fence.inside != inside;
            fence.inside = inside;
            // Dwell transitions, loitering delays and expiration are ignored here, so a dwell-only
            // fence never fires and none expires, unlike Play services.
            if (fire && (fence.geofence.getTransitionTypes() & transition) != 0) {
                send(fence, transition, location);
            }
        }
    }

    private void send(Fence fence, int transition, Location location) {
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence.geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> geofences = new ArrayList<>(Collections.singletonList(parcel.marshall()));
        parcel.recycle();
        Intent extras = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);
        try {
            fence.intent.send(context, 0, extras);
        } catch (PendingIntent.CanceledException e) {
            fences.remove(fence);
        }
    }
}
