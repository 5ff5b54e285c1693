/*
 * Two entry points enqueue this worker. startPeriodic schedules a run every six hours under
 * background_fetch and keeps a schedule that already exists; startOneTime enqueues an immediate
 * run under background_fetch_now and replaces a pending one. Both require a connected network
 * through the shared ONLINE constraints. doWork gathers eight booleans, most of them from the
 * Companion checks, sends them in one blocking setAppStatuses call, and asks for a retry when the
 * call fails.
 */
package com.obromex.dravora.network;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import app.dravora.DravoRaApi;
import app.ui.Logger;

/**
 * Reports the device settings that trip tracking depends on to the server (setAppStatuses),
 * periodically and on demand.
 */
public class BackgroundFetchWorker extends Worker {
    /**
     * A single stateless instance; its private constructor means only this class can create it.
     */
    public static final Companion companion = new Companion();
    private static final Constraints ONLINE = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

    public BackgroundFetchWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void startPeriodic(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(BackgroundFetchWorker.class, 6, TimeUnit.HOURS)
                .setConstraints(ONLINE).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("background_fetch", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void startOneTime(Context context) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BackgroundFetchWorker.class).setConstraints(ONLINE).build();
        // REPLACE cancels earlier work under the same name, so several quick calls leave a single
        // immediate run.
        WorkManager.getInstance(context).enqueueUniqueWork("background_fetch_now", ExistingWorkPolicy.REPLACE, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // getDefaultAdapter gives null on a device without Bluetooth, and the null check below
        // then reports Bluetooth as off.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        try {
            // The eight positional booleans go in this order: background data, Bluetooth, location
            // services, notifications, Wi-Fi, power save, location permission and background
            // location permission. Swapping two still compiles but sends wrong values.
            DravoRaApi.getInstance().setAppStatuses(companion.isBackgroundDataAllowed(context),
                    bluetooth != null && bluetooth.isEnabled(), companion.isLocationEnabled(context),
                    companion.hasNotificationPermission(context), wifi != null && wifi.isWifiEnabled(),
                    companion.isPowerSaveMode(context), companion.hasLocationPermission(context),
                    companion.hasBackgroundLocationPermission(context)).blockingFirst();
            return Result.success();
        } catch (RuntimeException e) {
            Logger.warn("BackgroundFetch", "App statuses not sent: " + e.getMessage());
            // A failed call, whether from the network or the server, makes WorkManager run again
            // after its backoff delay rather than at the next six-hour period.
            return Result.retry();
        }
    }

    /** The checks of the settings that the worker reports and the diagnostic screen shows. */
    public static final class Companion {

        private Companion() {
        }

        public boolean hasLocationPermission(Context context) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * Below Android 10 (Q) there is no separate background location permission, so the fine
         * location grant alone decides the result.
         */
        public boolean hasBackgroundLocationPermission(Context context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return hasLocationPermission(context);
            }
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        public boolean hasNotificationPermission(Context context) {
            // Reports whether the app may post notifications at all, as NotificationManagerCompat
            // sees it.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

        public boolean isLocationEnabled(Context context) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // A missing location service reads as location turned off rather than causing an
            // error.
            return manager != null && LocationManagerCompat.isLocationEnabled(manager);
        }

        public boolean isBackgroundDataAllowed(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only the Data Saver status ENABLED counts as restricted; the whitelisted and
            // disabled statuses both allow background data, and a missing service reads as not
            // allowed.
            return manager != null && manager.getRestrictBackgroundStatus() != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
        }

        public boolean isBatteryUnrestricted(Context context) {
            // isBackgroundRestricted exists only from Android 9 (P), so older devices count as
            // unrestricted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return true;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return manager != null && !manager.isBackgroundRestricted();
        }

        public boolean isPowerSaveMode(Context context) {
            PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A missing power service reads as power save being off.
            return manager != null && manager.isPowerSaveMode();
        }
    }
}
