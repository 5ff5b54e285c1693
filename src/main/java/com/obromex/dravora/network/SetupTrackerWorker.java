package com.obromex.dravora.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obromex.dravora.AllstateApplication;
import com.obromex.tracking.ModusTracking;

import app.dravora.DravoRaApi;
import app.ui.Prefs;
import work.WorkRequests;
import java.util.Objects;

/**
 * Sets the trip tracker up for the signed-in session: the server names this session's tracker
 * (its meid), the tracker gets its upload URL, uuid and additional info, and the tracking service
 * then runs while trip tracking is on and the driver is not suspended.
 */
public class SetupTrackerWorker extends Worker {

    private static final String WORK_NAME = "setup_tracker";

    public SetupTrackerWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Tracking parameters and notification. The tracker keeps the parameters given before its URL
     * is first set: autostart mode, 100 m stop geofence, a trip starts at 30 km/h and idles at
     * 1 km/h, 3 minutes without movement end it, fixes every second, 3 m apart.
     */
    public static void configureTracker() {
        ModusTracking.setTrackingParameters(ModusTracking.MODE_AUTOSTART, 100f, 30f, 1f, 1f, 180f, 1f, 3f);
        ModusTracking.setNotificationInfo(android.R.drawable.ic_menu_mylocation, android.R.drawable.ic_menu_mylocation, 0xFF1E88E5, true);
    }

    /**
     * Runs the setup once more, replacing a setup that has not run yet.
     */
    public static void enqueueSetup(Context context) {
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, WorkRequests.create(null));
    }

    public static void enqueue(WorkRequest request) {
        WorkManager.getInstance(AllstateApplication.getAppContext()).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) request);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String meid = DravoRaApi.getInstance().setSessionAsTracker().blockingFirst();
            ModusTracking.setup(DravoRaApi.getInstance().getTrackerUrl());
            ModusTracking.setAutostartTrackerUuid(meid);
            // The tracker packs each value into every upload: none may be null (no vehicle or push id yet).
            ModusTracking.setAdditionalInfo(Objects.toString(Prefs.getVehicleId(), ""), Objects.toString(Prefs.getPushId(), ""), Prefs.getUserId());
        } catch (Exception e) {
            // no session or no server: tried again later
            return Result.retry();
        }
        if (Prefs.isTripTracking() && !Prefs.isDriverSuspended()) {
            ModusTracking.startService();
        } else {
            ModusTracking.stopService();
        }
        return Result.success();
    }
}
