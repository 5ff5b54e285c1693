/*
 * Maintains a geofence around a stopping point and reports entering or leaving it. The constructor
 * reads the radius from settings once, registers a receiver whose broadcasts go to
 * handleGeofenceEvent, and on the executor re-adds the first geofence stored in the database. When
 * setState receives state 1, the last known location becomes a "last_stop" fence. Each add also
 * replaces the stored row on the executor, so the fence can be restored later. Transitions are
 * forwarded as "geofence_enter" or "geofence_exit" through sendEvent, and destroy removes the
 * fences and the receiver.
 */
package com.obromex.tracking;

import app.tracking.db.GeofenceData;

import app.tracking.prefs.SettingsStore;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.obromex.tracking.data.Database;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class GeofenceManager extends AbstractEventSender {
    public static final String TAG = "q";
    private TrackingService service;
    private ExecutorService executor;
    private GeofencingClient geofencingClient;
    private BroadcastReceiver transitionReceiver;
    private PendingIntent geofencePendingIntent;
    /**
     * Fence radius taken from the settings threshold, read only in the constructor, so later
     * setting changes apply only to a new instance.
     */
    private float radius;
    /**
     * Set when a stop fence is requested, even if permission then blocks registration; cleared
     * only by destroy.
     */
    private boolean geofenceActive;
    private Database database;

    GeofenceManager(TrackingService service, ExecutorService executor, Database database) {
        super(service);
        this.service = service;
        this.executor = executor;
        this.database = database;
        radius = ((SettingsStore.SettingsData) SettingsStore.getInstance().getData()).getThreshold();
        geofencingClient = LocationServices.getGeofencingClient(this.service);
        transitionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handleGeofenceEvent(intent);
            }
        };
        ContextCompat.registerReceiver(this.service, transitionReceiver, new IntentFilter("com.obromex.tracking.GEOFENCE_TRIGGERED"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Restoration runs on the executor because it queries the database.
        this.executor.submit(this::restoreSavedGeofence);
    }

    private void handleGeofenceEvent(Intent intent) {
        // A null event means the intent could not be parsed; it is only logged.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Type: ");
            switch (geofencingEvent.getGeofenceTransition()) {
                case Geofence.GEOFENCE_TRANSITION_ENTER:
                    sendEvent("geofence_enter");
                    sb.append("Enter");
                    break;
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    sendEvent("geofence_exit");
                    sb.append("Exit");
                    break;
                // Other transition codes, such as dwell, are logged but not forwarded.
                default:
                    sb.append("Unknown Transition: ");
                    sb.append(geofencingEvent.getGeofenceTransition());
                    break;
            }
            sb.append("; ");
            List<Geofence> geofenceList = geofencingEvent.getTriggeringGeofences();
            if (geofenceList != null) {
                sb.append("id: ");
                for (Geofence geofence : geofenceList) {
                    sb.append(geofence.getRequestId());
                    sb.append("; ");
                }
            }

            Location location = geofencingEvent.getTriggeringLocation();
            if (location != null) {
                sb.append("Location: ");
                sb.append(location.toString());
            }
            Logger.debug(TAG, sb.toString());
        } else {
            Logger.error(TAG, "Can't parse geofence intent");
        }
    }

    /**
     * Created once and cached, so removeGeofences in destroy uses the same PendingIntent as
     * addGeofences; it targets GeofenceBroadcastReceiver explicitly.
     */
    private PendingIntent getGeofencePendingIntent() {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(service, GeofenceBroadcastReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            geofencePendingIntent = PendingIntent.getBroadcast(service, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            geofencePendingIntent = PendingIntent.getBroadcast(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return geofencePendingIntent;
    }

    private void restoreSavedGeofence() {
        List<GeofenceData> geofences = database.geofenceDao().getAll();
        // Only the first row is used; saveGeofence clears the table before inserting, so normally
        // there is at most one.
        if (geofences.size() != 0) {
            // Re-adding through addGeofence also re-saves the same coordinates.
            addGeofence(geofences.get(0).getLatitude(), geofences.get(0).getLongitude(), "saved_geofence");
        }
    }

    private void saveGeofence(double latitude, double longitude) {
        GeofenceData geofenceData = new GeofenceData();
        geofenceData.setLatitude(latitude);
        geofenceData.setLongitude(longitude);
        // Clearing before inserting keeps a single saved fence, the most recent one.
        database.geofenceDao().clear();
        database.geofenceDao().insert(geofenceData);
    }

    private static void onGeofenceSetSuccess(double latitude, double longitude, Void unused) {
        Logger.debug(TAG, "Geofence set: " + latitude + "," + longitude);
    }

    private void addGeofence(double latitude, double longitude, String id) {
        // After destroy the client is null, so any later add is dropped with a warning.
        if (geofencingClient == null) {
            Logger.warn(TAG, "Trying to set geofence while geofencing client is not initialized");
            return;
        }

        // Saving is queued before the permission check, so the coordinates persist even when
        // registration is refused; it is skipped once the executor is shut down.
        if (executor != null && !executor.isShutdown()) {
            executor.submit(() -> saveGeofence(latitude, longitude));
        }

        Geofence geofence = new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // Zero sets no initial-trigger flag, so registering while already inside the fence does
        // not fire an immediate enter.
        builder.setInitialTrigger(0);
        builder.addGeofence(geofence);

        GeofencingRequest geofencingRequest = builder.build();
        // Fine location permission is checked at every add; if it is missing, the fence is not
        // registered and TrackingCore is told which permission is absent.
        int checkPermission = ContextCompat.checkSelfPermission(service, Manifest.permission.ACCESS_FINE_LOCATION);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            Task<Void> geofenceCreationRequest = geofencingClient.addGeofences(geofencingRequest, getGeofencePendingIntent());
            geofenceCreationRequest.addOnSuccessListener((unused) -> onGeofenceSetSuccess(latitude, longitude, unused));
        } else {
            Logger.error(TAG, "No Location permission");
            TrackingCore.getInstance().onPermissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    public boolean isGeofenceActive() {
        return geofenceActive;
    }

    void setStopGeofence(double latitude, double longitude) {
        geofenceActive = true;
        addGeofence(latitude, longitude, "last_stop");
    }

    @Override
    void destroy() {
        super.destroy();
        if (geofencingClient != null) {
            // Removes every fence registered with the cached PendingIntent, then nulls the client
            // so addGeofence refuses further requests.
            geofencingClient.removeGeofences(getGeofencePendingIntent());
            geofencingClient = null;
        }
        geofenceActive = false;
        service.unregisterReceiver(transitionReceiver);
    }

    @Override
    void setState(int state) {
        super.setState(state);
        // Only state 1 places a fence, using the service's last location; with no location yet,
        // nothing happens.
        if (state == 1) {
            Location location = service.getLastLocation();
            if (location != null) {
                setStopGeofence(location.getLatitude(), location.getLongitude());
            }
        }
    }
}
