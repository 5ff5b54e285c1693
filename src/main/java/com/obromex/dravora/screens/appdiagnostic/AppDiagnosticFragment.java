/*
 * Shows a checklist of device and app settings as rows of SettingItem(title, enabled, action).
 * Each action opens the matching system or app settings screen. The list is rebuilt on every
 * resume and whenever a Wi-Fi state broadcast arrives. The header text reflects whether any row is
 * off. onResume subscribes the presenter, builds the list and registers the Wi-Fi receiver.
 * onPause undoes the subscription and the registration, so the receiver only runs while the view
 * exists.
 */
package com.obromex.dravora.screens.appdiagnostic;

import diagnostic.AppDiagnosticAdapter;
import diagnostic.AppDiagnosticPresenterContract;
import diagnostic.AppDiagnosticView;
import diagnostic.SettingItem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerListBinding;
import app.graphql.BaseFragment;
import decoration.DividerDecoration;
import app.ui.Prefs;

import com.obromex.dravora.network.BackgroundFetchWorker;
import com.obromex.dravora.screens.trackingsettings.TrackingSettingsActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppDiagnosticFragment extends BaseFragment<AppDiagnosticPresenterContract> implements AppDiagnosticView {

    /**
     * Holds the factory, and its private constructor leaves the static companion field as its only
     * instance.
     */
    public static final class Companion {


        private Companion() {
        }

        public final AppDiagnosticFragment create() {
            return new AppDiagnosticFragment();
        }
    }

    public static final Companion companion = new Companion();
    /**
     * The adapter is created once with the fragment and outlives view destruction. onCreateView
     * attaches it to each new RecyclerView.
     */
    private final AppDiagnosticAdapter adapter = new AppDiagnosticAdapter();
    /**
     * This is non-null only between onCreateView and onDestroyView. getBinding enforces that.
     */
    private RecyclerListBinding binding;
    // Rebuilds the list whenever Wi-Fi is switched on or off
    private final BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This only fires between onResume and onPause, while the view and binding exist. A
            // receiver registered without a handler runs on the main thread, so it can update
            // views.
            AppDiagnosticFragment.this.refreshSettings();
        }


    };

    /**
     * Rows are added in a fixed order: location permission, notifications on API 31 and above,
     * location services, background data, trip tracking, battery restriction, power-save mode,
     * battery optimization and Wi-Fi. That gives 9 rows, or 8 below API 31. Each row's enabled
     * flag is read fresh on every call.
     */
    private final void buildSettingsList() {
        // createListBuilder returns a mutable list. build() seals it as read-only before it is
        // searched and submitted.
        List<SettingItem> items = CollectionsKt.createListBuilder();
        String title = this.getString(2131755068);
        BackgroundFetchWorker.Companion worker = BackgroundFetchWorker.companion;
        Context context = this.requireContext();
        boolean enabled = false;
        // The row counts as on only when both the foreground and background location checks pass.
        // The background check is skipped when the foreground one fails.
        if (worker.hasLocationPermission(context)) {
            context = this.requireContext();
            if (worker.hasBackgroundLocationPermission(context)) {
                enabled = true;
            }
        }

        // Actions are Function1 values that ignore their Unit argument. Each forwards this
        // fragment to a static helper that starts the settings screen.
        Function1<Unit, Unit> action = it -> openAppDetailsForLocation(this, it);
        items.add(new SettingItem(title, enabled, action));
        // VERSION_CODES.S is API 31, so older devices get no notification row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            title = this.getString(2131755073);
            context = this.requireContext();
            enabled = worker.hasNotificationPermission(context);
            action = it -> openAppDetailsForNotifications(this, it);
            items.add(new SettingItem(title, enabled, action));
        }

        title = this.getString(2131755066);
        context = this.requireContext();
        enabled = worker.isLocationEnabled(context);
        action = it -> openLocationSettings(this, it);
        items.add(new SettingItem(title, enabled, action));
        title = this.getString(2131755062);
        context = this.requireContext();
        enabled = worker.isBackgroundDataAllowed(context);
        action = it -> openAppDetailsForBackground(this, it);
        items.add(new SettingItem(title, enabled, action));
        title = this.getString(2131755077);
        // The row is on only when trip tracking is set and the driver is not suspended. For
        // example, tracking true with suspended true gives false.
        enabled = Prefs.isTripTracking() && !Prefs.isDriverSuspended();
        action = it -> openTrackingSettings(this, it);
        items.add(new SettingItem(title, enabled, action));
        title = this.getString(2131755061);
        context = this.requireContext();
        enabled = worker.isBatteryUnrestricted(context);
        action = it -> openAppDetailsSettings(this, it);
        items.add(new SettingItem(title, enabled, action));
        title = this.getString(2131755069);
        context = this.requireContext();
        // The check is inverted, so the row is on when power-save mode is off.
        enabled = !worker.isPowerSaveMode(context);
        action = it -> openBatterySaverSettings(this, it);
        items.add(new SettingItem(title, enabled, action));
        title = this.getString(2131755064);
        Object service = this.requireContext().getSystemService(Context.POWER_SERVICE);
        PowerManager powerManager;
        // A null service fails instanceof, so powerManager stays null and the row is reported off.
        if (service instanceof PowerManager) {
            powerManager = (PowerManager) service;
        } else {
            powerManager = null;
        }

        if (powerManager != null) {
            enabled = powerManager.isIgnoringBatteryOptimizations(this.requireContext().getPackageName());
        } else {
            enabled = false;
        }

        action = it -> openBatteryOptimizationSettings(this, it);
        items.add(new SettingItem(title, enabled, action));
        title = this.getString(2131755079);
        enabled = this.isWifiEnabled();
        action = it -> openWifiSettings(this, it);
        items.add(new SettingItem(title, enabled, action));
        items = CollectionsKt.build(items);

        // Look for the first setting that still needs the user's attention
        SettingItem failingItem = null;
        Iterator<SettingItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            SettingItem item = iterator.next();
            if (!item.isEnabled()) {
                failingItem = item;
                break;
            }
        }

        // Only whether some row is off matters, not which one. For example, with only Wi-Fi off,
        // failingItem is the Wi-Fi row and the header gets the enabled text. With all rows on, the
        // header switches to the other text and is disabled.
        if (failingItem == null) {
            this.getBinding().emptyText.setText(2131755074);
            this.getBinding().emptyText.setEnabled(false);
        } else {
            this.getBinding().emptyText.setText(2131755075);
            this.getBinding().emptyText.setEnabled(true);
        }
        this.adapter.submitList(items);
    }

    /**
     * This, like the notification, background-data and battery-restriction helpers, opens the same
     * app-details screen. It addresses the app through a "package:" URI built from the package
     * name. The Unit return satisfies Function1.
     */
    private static final Unit openAppDetailsForLocation(AppDiagnosticFragment fragment, Unit it) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        String packageName = fragment.requireContext().getPackageName();
        intent.setData(Uri.fromParts("package", packageName, (String) null));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    private static final Unit openAppDetailsForNotifications(AppDiagnosticFragment fragment, Unit it) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        String packageName = fragment.requireContext().getPackageName();
        intent.setData(Uri.fromParts("package", packageName, (String) null));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * This helper and the app-details helpers start their Intent without a fallback. The battery
     * saver, battery optimization and Wi-Fi helpers catch a failure and open the general Settings
     * screen instead.
     */
    private static final Unit openLocationSettings(AppDiagnosticFragment fragment, Unit it) {
        fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        return Unit.INSTANCE;
    }

    private static final Unit openAppDetailsForBackground(AppDiagnosticFragment fragment, Unit it) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        String packageName = fragment.requireContext().getPackageName();
        intent.setData(Uri.fromParts("package", packageName, (String) null));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * This opens the app's own TrackingSettingsActivity rather than a system screen.
     */
    private static final Unit openTrackingSettings(AppDiagnosticFragment fragment, Unit it) {
        fragment.startActivity(new Intent(fragment.requireContext(), TrackingSettingsActivity.class));
        return Unit.INSTANCE;
    }

    private static final Unit openAppDetailsSettings(AppDiagnosticFragment fragment, Unit it) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        String packageName = fragment.requireContext().getPackageName();
        intent.setData(Uri.fromParts("package", packageName, (String) null));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    private static final Unit openBatterySaverSettings(AppDiagnosticFragment fragment, Unit it) {
        // If no activity handles the battery saver action, startActivity throws and the general
        // Settings screen is started instead.
        try {
            fragment.startActivity(new Intent("android.settings.BATTERY_SAVER_SETTINGS"));
        } catch (Exception e) {
            fragment.startActivity(new Intent("android.settings.SETTINGS"));
        }
        return Unit.INSTANCE;
    }

    private static final Unit openBatteryOptimizationSettings(AppDiagnosticFragment fragment, Unit it) {
        try {
            fragment.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        } catch (Exception e) {
            fragment.startActivity(new Intent("android.settings.SETTINGS"));
        }
        return Unit.INSTANCE;
    }

    private static final Unit openWifiSettings(AppDiagnosticFragment fragment, Unit it) {
        try {
            fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        } catch (Exception e) {
            fragment.startActivity(new Intent("android.settings.SETTINGS"));
        }
        return Unit.INSTANCE;
    }

    /**
     * Calling this before onCreateView or after onDestroyView makes checkNotNull throw a
     * NullPointerException.
     */
    private final RecyclerListBinding getBinding() {
        RecyclerListBinding recyclerListBinding = this.binding;
        Intrinsics.checkNotNull(recyclerListBinding);
        return recyclerListBinding;
    }

    private final boolean isWifiEnabled() {
        // The service comes from the application context. A null service reports Wi-Fi as off.
        WifiManager wifiManager = (WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null ? wifiManager.isWifiEnabled() : false;
    }

    /**
     * This is the receiver's entry point and simply rebuilds the whole list.
     */
    private final void refreshSettings() {
        buildSettingsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = RecyclerListBinding.inflate(inflater, container, false);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        // setHasFixedSize tells RecyclerView that content changes do not resize the list view
        // itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(new DividerDecoration(this.requireContext(), ContextCompat.getColor(this.requireContext(), 2131034240), 1.0F, 12));
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the destroyed views while the fragment lives on. Any
        // getBinding call after this throws.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.unsubscribe();
        // Unregistering a receiver that is not registered throws IllegalArgumentException. This
        // relies on onResume having registered it, and on each pause following a resume.
        this.requireContext().unregisterReceiver(this.wifiStateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.subscribe();
        // The list is built before the receiver is registered. That shows current values at once
        // and also catches Wi-Fi changes made while the screen was paused.
        this.buildSettingsList();
        // The receiver is not exported, but system broadcasts such as this Wi-Fi state action
        // still reach it.
        ContextCompat.registerReceiver(this.requireContext(), this.wifiStateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
