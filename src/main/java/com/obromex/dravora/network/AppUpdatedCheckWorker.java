/*
 * schedule registers one daily periodic job under the unique name app_update_check. KEEP leaves a
 * job that is already scheduled in place, so calling schedule again does not reset its period.
 * WorkManager runs doWork off the main thread, where the blocking server call is allowed.
 */
package com.obromex.dravora.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.obromex.dravora.R;
import com.obromex.dravora.messaging.MessagingService;

import java.util.concurrent.TimeUnit;

import app.dravora.DravoRaApi;
import app.insights.AppVersion;
import app.ui.FormatUtils;
import app.ui.Logger;

/**
 * Checks the version status once a day and tells the user by a notification when a newer version
 * is recommended.
 */
public class AppUpdatedCheckWorker extends Worker {

    public AppUpdatedCheckWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void schedule(Context context) {
        // The job runs only while a network is connected, because doWork needs the server.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AppUpdatedCheckWorker.class, 1, TimeUnit.DAYS)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("app_update_check", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {
            // first = minimal, second = recommended version
            Pair<AppVersion, AppVersion> status = DravoRaApi.getInstance().getVersionStatus().blockingFirst();
            // Only the second element, the recommended version, decides whether a notice is shown;
            // when the check is false the run still succeeds without a notification.
            if (status.second.isNewerThanMinimum()) {
                String text = FormatUtils.fromHtml(context.getString(R.string.update_available_message, context.getString(R.string.app_name))).toString();
                // With the tag app_update, a later notice replaces an unread earlier one.
                MessagingService.showNotification(context, text, "app_update");
            }
            return Result.success();
        } catch (RuntimeException e) {
            Logger.warn("AppUpdateCheck", "Version status failed: " + e.getMessage());
            // Asking for a retry makes WorkManager run the check again after its backoff delay
            // rather than a full day later.
            return Result.retry();
        }
    }
}
