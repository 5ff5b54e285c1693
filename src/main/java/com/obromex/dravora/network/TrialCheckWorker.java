/*
 * startTrialCheck enqueues a single network-bound run under trial_check with KEEP, so a call made
 * while a run is pending or running is dropped. doWork loads the profile for its effect on Prefs
 * and then logs the stored trial flag.
 */
package com.obromex.dravora.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.dravora.DravoRaApi;
import app.ui.Logger;
import app.ui.Prefs;

/**
 * Asks the server for the trial's state; loading the profile stores it in Prefs (trial, trial in
 * progress, program ended).
 */
public class TrialCheckWorker extends Worker {

    public TrialCheckWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static void startTrialCheck(Context context) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(TrialCheckWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("trial_check", ExistingWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // The returned profile is ignored; blockingFirst holds this worker thread until the
            // call finishes, so the flag read below is current.
            DravoRaApi.getInstance().getUserProfile().blockingFirst();
            Logger.debug("TrialCheck", "trial in progress: " + Prefs.isTrialInProgress());
            return Result.success();
        } catch (RuntimeException e) {
            Logger.warn("TrialCheck", "Trial check failed: " + e.getMessage());
            // Asking for a retry runs the check again after WorkManager's backoff delay, still
            // limited to times when the network is connected.
            return Result.retry();
        }
    }
}
