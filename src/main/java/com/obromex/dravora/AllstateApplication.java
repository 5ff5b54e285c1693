/*
 * Wires up the app's SDKs and background work when the process starts. onCreate runs a fixed
 * sequence: crash reporting and exit-reason logging, a one-time deletion of ZoomTables.data, API
 * and preference setup, rating thresholds, the tracking library with its log, token and state
 * listeners, tracker setup work, the Maps renderer and the update-check schedule. Tracking
 * callbacks come back into this class. A state change may start a trial check or record a trip
 * start, and tracking log lines are forwarded to the app Logger.
 */
package com.obromex.dravora;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.dravora.messaging.MessagingService;
import com.obromex.dravora.network.AppUpdatedCheckWorker;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.network.TrialCheckWorker;
import com.obromex.tracking.ModusTracking;

import java.io.File;
import java.util.List;

import api.ApiInitializer;
import app.dravora.DravoRaApi;

import base.BaseApplication;

import core.AppComponent;

import app.rating.RateManager;

import sdk.SdkClient;

import app.ui.ApplicationHolder;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.Logger;
import app.ui.Prefs;

public class AllstateApplication extends BaseApplication {

    /**
     * Assigned near the end of onCreate. getAppContext therefore returns null to anything that
     * calls it earlier, including the initialisers that run before that line.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SdkClient.init(this, "YOUR_SDK_KEY", false, true);
        SdkClient.start();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // getHistoricalProcessExitReasons exists only from API 30. A pid of 0 matches every past
        // process of this package, and at most the three most recent records are returned; all of
        // them are joined into one debug line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ApplicationExitInfo> exitInfos = activityManager.getHistoricalProcessExitReasons(
                    getPackageName(),
                    0,
                    3
            );
            if (!exitInfos.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("LERS: ");
                for (ApplicationExitInfo info : exitInfos) {
                    stringBuilder.append(info.getReason());
                    stringBuilder.append(" - ");
                    stringBuilder.append(info.getDescription());
                    stringBuilder.append("\n");
                }
                Logger.debug("APP", stringBuilder.toString());
            }
        }

        // A private preferences file holds one flag. Once that key exists the deletion is skipped,
        // so it runs at most once until app data is cleared.
        SharedPreferences googleBugFix = getSharedPreferences("google_bug_154855417", MODE_PRIVATE);
        if(!googleBugFix.contains("fixed")){
            File file = new File(this.getFilesDir(),"ZoomTables.data");
            file.delete();
            googleBugFix.edit().putBoolean("fixed", true).apply();
        }

        AppComponent.from(this).start();

        FirebaseAnalyticsHelper.init(this);
        ApiInitializer.INSTANCE.init(this);
        ApplicationHolder.INSTANCE.init(this);
        // The tutorial is reset to inactive, with an empty next step, on every process start.
        Prefs.setTutorialActive(Boolean.FALSE);
        Prefs.setTutorialNext("");

        DravoRaApi.getInstance().init(this);

        // Two thresholds are given to RateManager before the first-use day is initialised. Trip
        // starts recorded in onTrackingStateChanged feed the same manager.
        RateManager.setThresholds(
                this,
                32,
                10
        );
        RateManager.initFirstUseDay(this);

        ModusTracking.registerLogListener(0, this::handleTrackingLog);

        // translate is handed to the tracking library as its string mapper. Each call blocks until
        // the API returns a token.
        ModusTracking.init(this, AllstateApplication::translate);
        ModusTracking.registerTrackingStateChangeListener(this::onTrackingStateChanged);

        SetupTrackerWorker.configureTracker();
        SetupTrackerWorker.enqueueSetup(this);

        appContext = getApplicationContext();

        // Requests the latest Maps renderer. The callback only logs which renderer the Maps SDK
        // actually chose.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, AllstateApplication::logMapsRenderer);

        AppUpdatedCheckWorker.schedule(this);
    }

    private static void logMapsRenderer(MapsInitializer.Renderer r) {
        Logger.debug("App", "Maps renderer: " + r);
    }

    /**
     * State 1 or 3 starts the trial check, but only for trial users. State 3 alone also logs the
     * trip_start event and counts it towards the rate prompt.
     */
    private void onTrackingStateChanged(int state) {
        if ((state == 1 || state == 3) && Prefs.isTrial()) {
            Logger.debug("APP", "Starting trial check");
            TrialCheckWorker.startTrialCheck(this);
        }
        if (state == 3) {
            FirebaseAnalyticsHelper.logEvent("trip_start");
            RateManager.recordEvent(this);
        }
    }

    /**
     * Blocks the calling thread until the token observable emits its first item. Any exception,
     * including the one for a stream that ends without emitting, is logged and turned into an
     * empty string, so the caller never sees an exception.
     */
    private static String translate(String s) {
        try {
            String token = (String) DravoRaApi.getInstance().getTrackingToken(s).blockingFirst();
            Logger.debug("TrTo", "Generated.");
            return token;
        } catch (Exception e) {
            Logger.error("TrTo", e.getMessage());
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 3 goes to warn, type 4 to error, and every other value to debug. An error whose message
     * starts with fgs_start_failed also shows a user notification: "fgs_start_failed: x" logs and
     * notifies, while "other failure" only logs.
     */
    private void handleTrackingLog(int type, String tag, String message) {
        switch (type) {
            case 3:
                Logger.warn(tag, message);
                break;
            case 4:
                Logger.error(tag, message);
                if (message.startsWith("fgs_start_failed")) {
                    MessagingService.showNotification(this, getString(R.string.fg_service_failed_to_start), "fg_service_start_error");
                }
                break;
            default:
                Logger.debug(tag, message);
                break;
        }
    }
}
