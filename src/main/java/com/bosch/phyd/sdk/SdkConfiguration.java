/*
 * Gathers the objects the SDK shares: the application context, a logger, an adapter built with
 * that logger, a preferences store for beacon values, and three intervals. The public constructor
 * passes 20, 2 and 12 seconds, and all three are stored in milliseconds.
 */
package com.bosch.phyd.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Object holding SDK's configuration.
 */
public class SdkConfiguration {

    private Logger log;
    private boolean logEnabled;

    private double firstIntervalMs;
    private double secondIntervalMs;
    private double thirdIntervalMs;

    private Context context;
    private Adapter adapter;
    private PreferencesStore beaconStore;

    /**
     * Create SDK configuration
     *
     * @param context    The context, used to initialize the log
     * @param logEnabled flag indicating if logging should be enabled
     */
    public SdkConfiguration(Context context, boolean logEnabled) {
        this(context, logEnabled, 20.0, 2.0, 12.0);
    }

    SdkConfiguration(Context context, boolean logEnabled, double firstIntervalSeconds, double secondIntervalSeconds, double thirdIntervalSeconds) {
        // The application context of the given context is kept; a null context throws
        // NullPointerException here.
        this.context = context.getApplicationContext();
        this.logEnabled = logEnabled;
        // If the logger constructor throws, the error goes to the stack trace and Logcat, log
        // stays null, and that null is then passed to AdapterImpl.
        try {
            log = new LogcatLogger(context, logEnabled);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SdkConfiguration", "**** ERROR - cannot initialize a log: " + e.toString());
        }
        adapter = new AdapterImpl(this.context, log);
        beaconStore = new SharedPreferencesStore(this.context);
        // Seconds are multiplied by 1000, so 2.0 becomes 2000.0 ms. Using doubles keeps fractional
        // inputs.
        firstIntervalMs = firstIntervalSeconds * 1000.0;
        secondIntervalMs = secondIntervalSeconds * 1000.0;
        thirdIntervalMs = thirdIntervalSeconds * 1000.0;
    }

    Adapter getAdapter() {
        return adapter;
    }

    Context getContext() {
        return context;
    }

    double getFirstIntervalMs() {
        return firstIntervalMs;
    }

    double getSecondIntervalMs() {
        return secondIntervalMs;
    }

    Logger getLog() {
        return log;
    }

    PreferencesStore getBeaconStore() {
        return beaconStore;
    }

    double getThirdIntervalMs() {
        return thirdIntervalMs;
    }

}
