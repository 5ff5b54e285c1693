/*
 * Watches Play services activity recognition to decide whether the device is likely in a vehicle.
 * The constructor registers one receiver for two broadcast actions, then asks for periodic
 * activity results plus vehicle enter and exit transitions, each delivered through a PendingIntent
 * bound to this app's package. The receiver updates shared flags and a streak counter, and
 * forwards "probably_in_vehicle_detected" and "in_vehicle_detected" through sendEvent.
 * shouldCheckVehicle reads those flags for callers. destroy must be called to unregister the
 * receiver and cancel both subscriptions, which it matches by rebuilding the same PendingIntents.
 */
package com.obromex.tracking;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.Task;
import com.obromex.dravora.R;

import java.util.ArrayList;
import java.util.List;

class ActivityTracker extends AbstractEventSender {
    private static final String TAG = "e";

    /**
     * Wall-clock time of the last vehicle result above 95% confidence; a gap over 10000 ms before
     * the next such result restarts the streak.
     */
    private long lastEventTime;
    /**
     * Length of the current streak of vehicle results above 95% confidence; reset to zero once it
     * reaches 7.
     */
    private int consecutiveCount;
    private BroadcastReceiver receiver;
    /**
     * Stays true until the first result or transition broadcast arrives, so shouldCheckVehicle
     * answers true while no data has been seen.
     */
    private boolean awaitingFirstEvent = true;
    /**
     * Set by vehicle results, by vehicle ENTER transitions or by a failed subscription; cleared by
     * an EXIT transition or by a non-vehicle result that gives the vehicle 15% or less.
     */
    private boolean inVehicleDetected;
    private Context context;
    private ActivityRecognitionClient client;

    ActivityTracker(EventCallback callback, Context context) {
        super(callback);
        this.context = context;
        receiver = new ActivityResultReceiver();
        // The receiver is registered for both actions before any request is made, so early
        // broadcasts have somewhere to go; being not exported, it only takes broadcasts sent on
        // this app's behalf, such as its own PendingIntents fired by Play services.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter("com.obromex.tracking.ACTIVITIES_DETECTED"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter("com.obromex.tracking.ACTIVITY_TRANSITION"), ContextCompat.RECEIVER_NOT_EXPORTED);
        client = ActivityRecognition.getClient(context);
        // Asks for activity results about every 5000 ms; whether the request worked is only known
        // later, through the two listeners.
        Task<Void> recognitionRequest = client.requestActivityUpdates(5000, buildActivitiesPendingIntent(context));
        recognitionRequest.addOnSuccessListener(ActivityTracker::onRecognitionSuccess);
        recognitionRequest.addOnFailureListener(this::onRecognitionFailure);
        // Transition broadcasts are requested for IN_VEHICLE enter and exit only.
        List<ActivityTransition> transitions = new ArrayList<>();
        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER).build());
        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT).build());
        ActivityTransitionRequest request = new ActivityTransitionRequest(transitions);
        Task<Void> transitionRequest = ActivityRecognition.getClient(this.context).requestActivityTransitionUpdates(request, buildTransitionPendingIntent(this.context));
        transitionRequest.addOnSuccessListener(ActivityTracker::onTransitionSuccess);
        transitionRequest.addOnFailureListener(this::onTransitionFailure);
    }

    class ActivityResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("com.obromex.tracking.ACTIVITIES_DETECTED".equals(action) && ActivityRecognitionResult.hasResult(intent)) {
                // Cleared as soon as a result intent arrives, even if extraction below yields
                // null.
                awaitingFirstEvent = false;
                ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
                if (result != null) {
                    DetectedActivity mostProbableActivity = result.getMostProbableActivity();
                    int confidence = mostProbableActivity.getConfidence();
                    // Only a top activity of IN_VEHICLE above 50% counts here; IN_VEHICLE at
                    // exactly 50 falls into the else branch.
                    if (mostProbableActivity.getType() == DetectedActivity.IN_VEHICLE && confidence > 50) {
                        inVehicleDetected = true;
                        // Sent for every qualifying result, not just the first, so listeners may
                        // receive it repeatedly while driving.
                        sendEvent("probably_in_vehicle_detected");
                        long currentTime = System.currentTimeMillis();
                        // seven very confident results, each within 10 s of the previous one, confirm the vehicle
                        if (confidence > 95) {
                            if (currentTime - lastEventTime > 10000) {
                                consecutiveCount = 0;
                            }
                            // Example: results at 96% arriving at 0, 4, 8, 12, 16, 20 and 24 s
                            // raise the count to 7 and fire the event at 24 s; if the fourth came
                            // at 19 s instead, the 11 s gap resets the count and that result
                            // counts as 1.
                            consecutiveCount++;
                            lastEventTime = currentTime;
                        } else {
                            // A vehicle result between 51 and 95 breaks the streak; a result whose
                            // top activity is not a vehicle leaves the count untouched.
                            consecutiveCount = 0;
                        }
                        if (consecutiveCount >= 7) {
                            // Resetting here means a sustained drive fires in_vehicle_detected
                            // once per seven confident results, not on every result after the
                            // seventh.
                            consecutiveCount = 0;
                            sendEvent("in_vehicle_detected");
                        }
                    } else {
                        if (inVehicleDetected) {
                            // The flag needs the vehicle share to drop to 15% or below: STILL 80
                            // with IN_VEHICLE 10 clears it, while IN_VEHICLE 20 keeps it set.
                            int probabilityInVehicle = result.getActivityConfidence(DetectedActivity.IN_VEHICLE);
                            if (probabilityInVehicle <= 15) {
                                inVehicleDetected = false;
                            }
                        }
                    }
                    // Logging only; lists every probable activity with its confidence.
                    List<DetectedActivity> probableActivities = result.getProbableActivities();
                    StringBuilder sb = new StringBuilder();
                    for (DetectedActivity activity : probableActivities) {
                        sb.append(describeActivity(ActivityTracker.this.context, activity.getType())).append(" ").append(activity.getConfidence()).append("% ");
                    }
                    Logger.debug(TAG, "Activities: " + sb.toString());
                } else {
                    Logger.debug(TAG, "Activities: result null");
                }
            } else if ("com.obromex.tracking.ACTIVITY_TRANSITION".equals(action) && ActivityTransitionResult.hasResult(intent)) {
                awaitingFirstEvent = false;
                ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
                if (result != null) {
                    List<ActivityTransitionEvent> transitionEvents = result.getTransitionEvents();
                    StringBuilder sb = new StringBuilder();
                    for (ActivityTransitionEvent event : transitionEvents) {
                        sb.append(event.toString()).append(" ");
                        // Several events may arrive in one intent and are applied in order, so the
                        // last vehicle event decides the final flag.
                        if (event.getActivityType() == DetectedActivity.IN_VEHICLE) {
                            if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                                inVehicleDetected = true;
                                // ENTER is treated like a probable detection; it does not touch
                                // the confidence streak.
                                sendEvent("probably_in_vehicle_detected");
                            } else {
                                inVehicleDetected = false;
                            }
                        }
                    }
                    Logger.debug(TAG, "Activity transition: " + sb.toString());
                } else {
                    Logger.debug(TAG, "Activity transition: result null");
                }
            } else {
                // Covers unknown actions and known actions that carry no result; the extras are
                // dumped to help diagnose what arrived.
                BaseBundle extras = intent.getExtras();
                String extrasString;
                if (extras != null) {
                    StringBuilder sb = new StringBuilder();
                    for (String key : extras.keySet()) {
                        Object value = extras.get(key);
                        sb.append(key).append(" = ").append(value).append("; ");
                    }
                    extrasString = sb.toString();
                } else {
                    extrasString = "No extras";
                }
                Logger.warn(TAG, "Unprocessed intent: " + intent + "(" + extrasString + ")");
            }
        }
    }

    private PendingIntent buildActivitiesPendingIntent(Context context) {
        Intent intent = new Intent("com.obromex.tracking.ACTIVITIES_DETECTED");
        // Binding the intent to this app's package lets it reach the non-exported receiver;
        // destroy rebuilds this same intent with request code 0 to match the registration when
        // removing updates.
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent;
        // From Android 12 on, a mutability flag is required; mutable lets Play services attach the
        // result extras that onReceive extracts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    private PendingIntent buildTransitionPendingIntent(Context context) {
        // Built the same way as the activities intent; the different action keeps the two
        // PendingIntents distinct even though both use request code 0.
        Intent intent = new Intent("com.obromex.tracking.ACTIVITY_TRANSITION");
        intent.setPackage(context.getPackageName());
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    private static void onRecognitionSuccess(Void unused) {
        Logger.debug(TAG, "Recognition setup success");
    }

    private void onRecognitionFailure(Exception exception) {
        Logger.error(TAG, "Recognition setup failed: " + exception.getMessage());
        // A failed subscription sets the flag, so shouldCheckVehicle keeps answering true instead
        // of waiting on a recognizer that will not report.
        inVehicleDetected = true;
    }

    /**
     * Maps a DetectedActivity type to a localized label for the debug log; unlisted codes use a
     * formatted string that includes the number.
     */
    private static String describeActivity(Context context, int activityType) {
        Resources resources = context.getResources();
        switch (activityType) {
            case DetectedActivity.IN_VEHICLE:
                return resources.getString(R.string.activity_in_vehicle);
            case DetectedActivity.ON_BICYCLE:
                return resources.getString(R.string.activity_on_bicycle);
            case DetectedActivity.ON_FOOT:
                return resources.getString(R.string.activity_on_foot);
            case DetectedActivity.STILL:
                return resources.getString(R.string.activity_still);
            case DetectedActivity.UNKNOWN:
                return resources.getString(R.string.activity_unknown);
            case DetectedActivity.TILTING:
                return resources.getString(R.string.activity_tilting);
            case DetectedActivity.WALKING:
                return resources.getString(R.string.activity_walking);
            case DetectedActivity.RUNNING:
                return resources.getString(R.string.activity_running);
            default:
                return resources.getString(R.string.activity_unrecognized, activityType);
        }
    }

    private static void onTransitionSuccess(Void unused) {
        Logger.debug(TAG, "Transition setup success");
    }

    private void onTransitionFailure(Exception exception) {
        Logger.debug(TAG, "Transition setup failed: " + exception.getMessage());
        // Same fallback as a recognition failure: without transitions, vehicle checks are left on.
        inVehicleDetected = true;
    }

    /**
     * Returns true while no broadcast has arrived yet or while the vehicle flag is set.
     */
    boolean shouldCheckVehicle() {
        if (awaitingFirstEvent) {
            Logger.warn(TAG, "AR in vehicle check: no AR events received yet");
        }
        return inVehicleDetected || awaitingFirstEvent;
    }

    @Override
    void destroy() {
        super.destroy();
        // One call removes the receiver for both actions, since both registrations use the same
        // instance.
        context.unregisterReceiver(receiver);
        // Fresh PendingIntents equal to those built in the constructor identify the subscriptions
        // to cancel.
        client.removeActivityUpdates(buildActivitiesPendingIntent(context));
        client.removeActivityTransitionUpdates(buildTransitionPendingIntent(context));
    }
}
