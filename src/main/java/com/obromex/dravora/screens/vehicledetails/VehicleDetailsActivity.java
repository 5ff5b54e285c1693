/*
 * Hosts the vehicle overview screen. It takes the nickname, id and up-arrow flag from saved state
 * or from the launch intent. It then picks a content fragment by orientation, pairs it with a new
 * presenter and starts periodic background fetching. Outside the tutorial it may stop at a
 * re-enrollment prompt before tracking setup and the rate prompt. During the tutorial each
 * dismissed dialog posts the next one through the drawer rows, and the last step opens tracking
 * settings. The three values are written back in onSaveInstanceState, so a recreated activity
 * shows the same vehicle.
 */
package com.obromex.dravora.screens.vehicledetails;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.drawer.DrawerActivity;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.rating.RateManager;
import app.reenroll.ReenrollPromptDialog;
import app.schedulers.SchedulerProvider;
import app.tracking.ui.TripMapFragment;
import app.tracking.ui.TripMapPresenter;
import app.tutorial.TutorialDialogFragment;
import app.tutorial.TutorialShape;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;
import app.ui.Prefs;
import app.bridaza.BridaZaFragment;

import com.obromex.dravora.R;
import com.obromex.dravora.network.BackgroundFetchWorker;
import com.obromex.dravora.screens.trackingsettings.TrackingSettingsActivity;

public class VehicleDetailsActivity extends DrawerActivity implements TutorialDialogFragment.TutorialListener {
	
	private String vehicleId;
	private String vehicleLabel;
	private boolean showUp;

	public static void start(Context context, String vehicleLabel, boolean showUp, int flags) {

		Intent intent = new Intent(context, VehicleDetailsActivity.class);
		intent.putExtra("VEHICLE_NICKNAME", vehicleLabel);
		intent.putExtra("SHOW_UP", showUp);
		intent.setFlags(flags);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Saved state wins over the intent, so a recreated activity keeps the values it saved
		// rather than the launch ones. The up arrow defaults to shown when the flag is absent.
		if(savedInstanceState != null) {

			vehicleId = savedInstanceState.getString("VEHICLE_ID");
			vehicleLabel = savedInstanceState.getString("VEHICLE_NICKNAME");
			showUp = savedInstanceState.getBoolean("SHOW_UP", true);
		} else {
			vehicleId = getIntent().getStringExtra("VEHICLE_ID");
			vehicleLabel = getIntent().getStringExtra("VEHICLE_NICKNAME");
			showUp = getIntent().getBooleanExtra("SHOW_UP", true);
		}

		// A null or empty nickname leaves the default title in place.
		if (!TextUtils.isEmpty(vehicleLabel)) {

			setTitle(vehicleLabel);
		}
		setBackArrowEnabled(showUp);
		loadContentFragment(vehicleId);

		BackgroundFetchWorker.startPeriodic(this);
		
		if (!Prefs.isTutorialActive()) {

			// A suspended driver whose program ended and who has no known re-enrollment request
			// sees the prompt once invited 300 or more days ago. Returning then skips tracking
			// setup and the rate prompt for this creation.
			if (Prefs.isDriverSuspended() && Prefs.isProgramEnded() && Prefs.getReenrollStatus() == ReenrollRequestStatusEnum.UNKNOWN__) {
				if (Prefs.getDaysSinceInvited() >= 300) {
					showDialog(ReenrollPromptDialog.newInstance(), "reenroll_dialog");
					return;
				}
			}

			setupUserTracking();
			RateManager.maybeShowRatePrompt(this);

		} else {

			// Only the "menu" step starts here. Clearing the marker keeps a recreation from
			// starting it twice, and locking orientation stops a rotation from recreating the
			// activity while overlays are anchored to its views.
			if (Prefs.getTutorialNext().equals("menu")) {

				Prefs.setTutorialNext("");
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
				final View menuView = findViewById(R.id.tab_account);
				// Posting defers until the tab has been laid out, so its bounds are set before the
				// tutorial is anchored to it.
				menuView.post(() -> closeDrawer(menuView));
			}
		}
	}
	
	/**
	 * Shows the menu tutorial as a circle around the account tab. Its dismissal comes back to
	 * onTutorialDismissed with tag "menu".
	 */
	private void closeDrawer(View menuView) {
		
		TutorialDialogFragment menuTutorial = TutorialDialogFragment.showForView(menuView, TutorialShape.CIRCLE, 16, R.string.tutorial_menu, "menu", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER);
		menuTutorial.show(getSupportFragmentManager(), "TutorialDialog");
	}
	
	/**
	 * Advances the tutorial chain. "menu" opens the drawer and highlights row 3, "account"
	 * highlights row 1 and "diagnostic" highlights row 2. "tracking_settings" records the next
	 * step, closes the drawer and opens tracking settings. Rows are taken by visible child index,
	 * so the steps depend on the drawer list order.
	 */
	@Override
	public void onTutorialDismissed(String tag) {
		
		if ("menu".equals(tag)) {
			
			DrawerLayout drawerLayout = findViewById(R.id.drawer);
			// Opening without animation puts the rows in their final place before the posted step
			// reads row 3.
			drawerLayout.openDrawer(Gravity.END, false);
			
			final ListView drawerList = findViewById(R.id.menu);
			final View accountView = drawerList.getChildAt(3);
			accountView.post(() -> showAccountTutorial(accountView));
			
		}  else if ("account".equals(tag)) {
			
			final ListView drawerList = findViewById(R.id.menu);
			drawerList.post(() -> scheduleDiagnosticTutorial(drawerList));

		} else if ("diagnostic".equals(tag)) {

			final ListView drawerList = findViewById(R.id.menu);
			drawerList.post(() -> scheduleTrackingSettingsTutorial(drawerList));
			
		}  else if ("tracking_settings".equals(tag)) {

			// Records the next step before this screen is left, so the tutorial continues at
			// tracking_switch instead of restarting at menu.
			Prefs.setTutorialNext("tracking_switch");

			DrawerLayout drawerLayout = findViewById(R.id.drawer);
			drawerLayout.closeDrawer(Gravity.END, false);

			startActivity(new Intent(this, TrackingSettingsActivity.class));
		}
	}

	/**
	 * Two posts are made, first on the list and then on the row, so the row exists and is laid out
	 * before the tutorial is anchored to it.
	 */
	private void scheduleTrackingSettingsTutorial(ListView drawerList) {
		
		final View trackingSettings = drawerList.getChildAt(2);
		trackingSettings.post(() -> showTrackingSettingsTutorial(trackingSettings));
	}

	private void showTrackingSettingsTutorial(View trackingSettings) {

		TutorialDialogFragment trackingSettingsTutorial = TutorialDialogFragment.showForView(trackingSettings, TutorialShape.RECTANGLE, 0, R.string.tutorial_tracking_settings, "tracking_settings", TutorialDialogFragment.TutorialTextPosition.BOTTOM_RIGHT);
		trackingSettingsTutorial.show(getSupportFragmentManager(), "TutorialDialog");
	}

	private void scheduleDiagnosticTutorial(ListView drawerList) {
		
		final View diagnostic = drawerList.getChildAt(1);
		diagnostic.post(() -> showDiagnosticTutorial(diagnostic));
	}

	private void showDiagnosticTutorial(View diagnostic) {
		
		TutorialDialogFragment diagnosticTutorial = TutorialDialogFragment.showForView(diagnostic, TutorialShape.RECTANGLE, 0, R.string.tutorial_diagnostic, "diagnostic", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER);
		diagnosticTutorial.show(getSupportFragmentManager(), "TutorialDialog");
	}
	
	private void showAccountTutorial(View accountView) {
		
		TutorialDialogFragment accountTutorial = TutorialDialogFragment.showForView(accountView, TutorialShape.RECTANGLE, 0, R.string.tutorial_account, "account", TutorialDialogFragment.TutorialTextPosition.BOTTOM_CENTER);
		accountTutorial.show(getSupportFragmentManager(), "TutorialDialog");
	}
	
	/**
	 * Portrait shows the overview fragment and landscape shows the trip map. An existing fragment
	 * of the right type, such as one restored after recreation, is kept, and only a missing or
	 * mismatched one is replaced. A new presenter is created for it on every call.
	 */
	public void loadContentFragment(String vehicleId) {

		Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.left_fl);
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			
			if(contentFragment == null || !(contentFragment instanceof BridaZaFragment)) {

				contentFragment = BridaZaFragment.newInstance(vehicleId);
				AppRouter.replaceFragment(getSupportFragmentManager(), contentFragment, R.id.left_fl);
			}

			// Demo data is shown while the tutorial walks through the score or trips screens
			boolean demoMode = Prefs.isTutorialActive() && ("score".equals(Prefs.getTutorialNext()) || "all_trips".equals(Prefs.getTutorialNext()));

			new VehicleDetailsPresenter(demoMode, (BridaZaFragment) contentFragment, SchedulerProvider.getInstance());
			
		} else {
			
			if(contentFragment == null || !(contentFragment instanceof TripMapFragment)) {

				contentFragment = TripMapFragment.newInstance();
				AppRouter.replaceFragment(getSupportFragmentManager(), contentFragment, R.id.left_fl);
			}
			new TripMapPresenter((TripMapFragment)contentFragment, SchedulerProvider.getInstance());
		}
	}
	
	@Override
	protected void onResume() {

		super.onResume();

		// Logged on every resume, so returning from another screen counts as a new view.
		FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Driver Details");
	}

	/**
	 * Runs after onCreate and overwrites the same fields from the same bundle.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		vehicleId = savedInstanceState.getString("VEHICLE_ID");
		vehicleLabel = savedInstanceState.getString("VEHICLE_NICKNAME");
		showUp = savedInstanceState.getBoolean("SHOW_UP");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		// Keys match those read in onCreate and onRestoreInstanceState.
		outState.putString("VEHICLE_ID", vehicleId);
		outState.putString("VEHICLE_NICKNAME", vehicleLabel);
		outState.putBoolean("SHOW_UP", showUp);
		super.onSaveInstanceState(outState);
	}
}
