/*
 * Static navigation helpers: two commit a fragment into a container view, and one picks the first
 * screen from stored preferences and then queues the tracker setup work. Every screen launch
 * passes NEW_TASK and CLEAR_TASK, so the chosen activity starts a fresh back stack.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obromex.dravora.network.ApiException;
import com.obromex.dravora.network.SetupTrackerWorker;
import com.obromex.dravora.screens.reenrollstatus.ReenrollStatusActivity;
import com.obromex.dravora.screens.releasenotes.ReleaseNotesActivity;
import com.obromex.dravora.screens.tbyb.TbybActivity;
import com.obromex.dravora.screens.vehicledetails.VehicleDetailsActivity;
import com.obromex.dravora.screens.welcome.screens.WelcomeScreensActivity;

import androidx.core.util.Preconditions;

import work.WorkRequests;

import app.graphql.schema.ReenrollRequestStatusEnum;
import app.insights.AppVersion;

public class AppRouter {

    /**
     * Adds the fragment alongside whatever container res already holds; both arguments must be
     * non-null or Preconditions throws before any transaction starts.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int res) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(res, fragment);
        transaction.commit();
    }

    /**
     * Unlike addFragment, removes the fragments already in container res before adding this one.
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int res) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(res, fragment);
        transaction.commit();
    }

    /**
     * Stores the vehicle id first, then routes: the welcome flow if welcome screens are not marked
     * shown; the trial screen in a trial; otherwise release notes when the built-in version is
     * newer than the one stored for this user, the re-enroll status screen when a status other
     * than UNKNOWN__ is stored, else vehicle details.
     */
    public static void routeStartScreen(Context context, String vehicleId) {
        Prefs.setVehicleId(vehicleId);
        if (Prefs.isWelcomeScreens()) {
            if (Prefs.isTrial()) {
                TbybActivity.launch(context, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                AppVersion currentVersion;
                try {
                    currentVersion = new AppVersion("7.5.2");
                } catch (ApiException e) {
                    // If parsing the fixed version string throws, the comparison falls back to
                    // 0.0.0.
                    currentVersion = new AppVersion(0, 0, 0);
                }
                AppVersion thiStoredVersion = Prefs.getStoredVersion(Prefs.getUserId());
                if (currentVersion.isNewerThan(thiStoredVersion)) {
                    ReleaseNotesActivity.start(context, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);      // Release notes after app update
                } else if (Prefs.getReenrollStatus() != ReenrollRequestStatusEnum.UNKNOWN__) {
                    ReenrollStatusActivity.start(context, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);    // re-enroll status screen
                } else {
                    VehicleDetailsActivity.start(context, "", false, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
        } else {
            WelcomeScreensActivity.start(context, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        Log.w("TAG", "before stw");
        // Runs on every route, whichever screen was launched.
        SetupTrackerWorker.enqueue(WorkRequests.create(null));
        Log.w("TAG", "after stw");
    }
}
