/*
 * Static accessors over a key-value Store for user, vehicle, trip, tutorial and trial state, plus
 * a separate app_version SharedPreferences file holding one version string per user. Getters
 * supply defaults when a key is absent, except the ids read through getOrNull, which may come back
 * null. Changing the driver suspension state can also queue the tracker setup work, and
 * clearLogins wipes the Store except for the saved login names.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.obromex.dravora.AllstateApplication;
import com.obromex.dravora.network.ApiException;
import com.obromex.dravora.network.SetupTrackerWorker;

import java.util.HashSet;
import java.util.Set;

import work.WorkRequests;

import app.graphql.schema.ReenrollRequestStatusEnum;
import app.insights.AppVersion;

import storage.Store;

public final class Prefs {
    public static void setWelcomeScreens(boolean shown) {
        Store.put("welcome_screens", shown);
    }

    public static void setTripId(String id) {
        Store.put("trip_id", id);
    }

    public static void setUserId(String id) {
        Store.put("user_id", id);
    }

    public static void setVehicleId(String id) {
        Store.put("vehicle_id", id);
    }

    public static void setVehiclesCount(int vehiclesCount) {
        Store.put("vehicles_count", vehiclesCount);
    }

    public static void setDaysSinceInvited(int days) {
        Store.put("days_since_invited", days);
    }

    /**
     * Reads the old state before writing; work is queued only on a real change and only outside an
     * active tutorial. Example: false to true with tutorial_active false queues it, while true to
     * true queues nothing.
     */
    public static void setDriverSuspended(boolean suspended) {
        boolean currentState = isDriverSuspended();
        Store.put("driver_suspended", suspended);
        if (suspended != currentState && !isTutorialActive()) {
            SetupTrackerWorker.enqueue(WorkRequests.create(null));
        }
    }

    public static void setExtendedTosAccepted(boolean accepted) {
        Store.put("extended_tos_accepted", accepted);
    }

    public static void setTutorialNext(String next) {
        Store.put("tutorial_next", next);
    }

    public static void setProgramEnded(boolean ended) {
        Store.put("program_ended", ended);
    }

    /**
     * A null status removes the key, so getReenrollStatus then parses an empty raw value.
     */
    public static void setReenrollStatus(ReenrollRequestStatusEnum status) {
        if (status != null) {
            Store.put("reenroll_status", status.getRawValue());
        } else {
            Store.remove("reenroll_status");
        }
    }

    public static void setLandscapeDialog(boolean shown) {
        Store.put("landscape_dialog", shown);
    }

    public static void setTrial(Boolean trial) {
        Store.put("trial", trial);
    }

    public static void setTrialInProgress(Boolean trialInProgress) {
        Store.put("trial_in_progress", trialInProgress);
    }

    public static void setTripTracking(boolean trackTrips) {
        Store.put("trip_tracking", trackTrips);
    }

    public static void setTutorialActive(Boolean trial) {
        Store.put("tutorial_active", trial);
    }

    public static void setTutorialShowShortVer(Boolean active) {
        Store.put("tutorial_show_short_ver", active);
    }

    /**
     * Reads the stored set with an empty default, adds the name and writes the set back; adding a
     * name already present leaves the set as it was.
     */
    public static void addLogin(String user) {
        Set<String> logins = Store.get("logins", new HashSet<>());
        logins.add(user);
        Store.put("logins", logins);
    }

    /**
     * Saves the login set before Store.clear so it survives the wipe; every other Store key is
     * lost.
     */
    public static void clearLogins() {
        Set<String> logins = getLogins();
        Store.clear();
        Store.put("logins", logins);
    }

    /**
     * Versions are keyed by u plus the user id, so an empty id gives the key u. A missing entry
     * defaults to 0.0.0, and a string AppVersion rejects falls back to 0, 0, 0.
     */
    public static AppVersion getStoredVersion(String userId) {
        Context context = AllstateApplication.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences("app_version", Context.MODE_PRIVATE);
        try {
            return new AppVersion(prefs.getString("u" + userId, "0.0.0"));
        } catch (ApiException e) {
            return new AppVersion(0, 0, 0);
        }
    }

    public static int getDaysSinceInvited() {
        return Store.get("days_since_invited", 0);
    }

    public static long getDialogMillis() {
        return Store.get("dialog_millis", 0L);
    }

    public static Set<String> getLogins() {
        return Store.get("logins", new HashSet<>());
    }

    public static String getTutorialNext() {
        return Store.get("tutorial_next", "");
    }

    public static String getPushId() {
        return Store.getOrNull("push_id");
    }

    /**
     * An unset key is parsed as an empty raw value; AppRouter treats only UNKNOWN__ as no stored
     * status.
     */
    public static ReenrollRequestStatusEnum getReenrollStatus() {
        String raw = Store.get("reenroll_status", "");
        return ReenrollRequestStatusEnum.Companion.fromRawValue(raw);
    }

    public static String getTripId() {
        return Store.getOrNull("trip_id");
    }

    /**
     * Returns an empty string rather than null when unset, which getStoredVersion turns into the
     * key u.
     */
    public static String getUserId() {
        return Store.get("user_id", "");
    }

    public static String getVehicleId() {
        return Store.getOrNull("vehicle_id");
    }

    public static boolean isDriverSuspended() {
        return Store.get("driver_suspended", false);
    }

    /**
     * Defaults to true, as do isLandscapeDialog and isTripTracking, so an absent key reads as
     * accepted; every other boolean here defaults to false.
     */
    public static boolean isExtendedTosAccepted() {
        return Store.get("extended_tos_accepted", true);
    }

    public static boolean isProgramEnded() {
        return Store.get("program_ended", false);
    }

    public static boolean isLandscapeDialog() {
        return Store.get("landscape_dialog", true);
    }

    public static boolean isWelcomeScreens() {
        return Store.get("welcome_screens", false);
    }

    public static boolean isTrial() {
        return Store.get("trial", false);
    }

    public static boolean isTrialInProgress() {
        return Store.get("trial_in_progress", false);
    }

    public static boolean isTripTracking() {
        return Store.get("trip_tracking", true);
    }

    public static boolean isTutorialActive() {
        return Store.get("tutorial_active", false);
    }

    public static boolean isTutorialShowShortVer() {
        return Store.get("tutorial_show_short_ver", false);
    }

    public static void setAlertsCount(int alertsCount) {
        Store.put("alerts_count", alertsCount);
    }

    /**
     * Written with apply, so the disk write is asynchronous, though later reads in this process
     * see the new value.
     */
    public static void storeVersion(String userId, String version) {
        Context context = AllstateApplication.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences("app_version", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("u" + userId, version).apply();
    }

    public static void setDialogMillis(long millis) {
        Store.put("dialog_millis", millis);
    }
    public static void setPushId(String pushId) {
        Store.put("push_id", pushId);
    }
}
