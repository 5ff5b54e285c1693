/*
 * Adds an end-side drawer whose list titles come from R.array.drawer_titles and whose targets come
 * from R.array.drawer_screens at the same index, so the two arrays must line up. onCreate wires
 * the list and the toolbar menu button, and refreshWarnings rebuilds the titles there and on every
 * onResume, so a permission or setting changed elsewhere shows on return. It also offers helpers
 * for its fragments: locking the drawer, a toolbar spinner, one dialog per tag and starting
 * tracker setup.
 */
package app.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.obromex.dravora.R;
import com.obromex.dravora.network.BackgroundFetchWorker;
import com.obromex.dravora.network.SetupTrackerWorker;

import app.ui.AppRouter;
import app.ui.Prefs;

/**
 * Screen with the menu drawer at the end of the toolbar. Entry 0 goes home; the others open the
 * screens named in R.array.drawer_screens ("class" or "class#page type").
 */
public class DrawerActivity extends BaseToolbarActivity {
    private DrawerLayout drawer;
    private ArrayAdapter<String> entries;

    @Override
    protected int getLayoutId() {
        return R.layout.drawer_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawer = findViewById(R.id.drawer);
        ListView menu = findViewById(R.id.menu);
        entries = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        menu.setAdapter(entries);
        menu.setOnItemClickListener((parent, view, position, id) -> openEntry(position));
        findViewById(R.id.tab_account).setOnClickListener(v -> drawer.openDrawer(GravityCompat.END));
        setNavVisible(true);
        refreshWarnings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshWarnings();
    }

    private void openEntry(int position) {
        // Closed at once, without animation, before the next screen starts.
        drawer.closeDrawer(GravityCompat.END, false);
        if (position == 0) {
            AppRouter.routeStartScreen(this, Prefs.getVehicleId());
            return;
        }
        // Example: an entry "x.Y#z" opens class x.Y with the extra type set to "z"; an entry with
        // no "#" splits into one part and gets no extra.
        String[] screen = getResources().getStringArray(R.array.drawer_screens)[position].split("#");
        Intent intent = new Intent().setClassName(this, screen[0]);
        if (screen.length > 1) {
            intent.putExtra("type", screen[1]);
        }
        startActivity(intent);
    }

    /** Marks the app diagnostic entry while any of the checks it shows fails. */
    public void refreshWarnings() {
        BackgroundFetchWorker.Companion checks = BackgroundFetchWorker.companion;
        // True when any permission or setting check fails or power save mode is on; then the
        // second title, index 1, is wrapped in R.string.menu_warning.
        boolean warning = !checks.hasLocationPermission(this) || !checks.hasBackgroundLocationPermission(this)
                || !checks.hasNotificationPermission(this) || !checks.isLocationEnabled(this)
                || !checks.isBackgroundDataAllowed(this) || !checks.isBatteryUnrestricted(this)
                || checks.isPowerSaveMode(this);
        String[] titles = getResources().getStringArray(R.array.drawer_titles);
        if (warning) {
            titles[1] = getString(R.string.menu_warning, titles[1]);
        }
        // The adapter is emptied first so the titles are replaced, not appended, on each refresh.
        entries.clear();
        entries.addAll(titles);
    }

    public void setDrawerEnabled(boolean enabled) {
        // Locking it closed also hides the menu button, so the drawer can be opened neither by
        // swipe nor by tap.
        drawer.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setNavVisible(enabled);
    }

    public void setProgressVisible(boolean visible) {
        findViewById(R.id.toolbar_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showDialog(DialogFragment dialog, String tag) {
        // An earlier dialog under the same tag is dismissed before the new one is shown with that
        // tag.
        DialogFragment shown = (DialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (shown != null) {
            shown.dismiss();
        }
        dialog.show(getSupportFragmentManager(), tag);
    }

    /** Sets the tracker up for the signed-in driver, once the screen knows it may track. */
    public void setupUserTracking() {
        SetupTrackerWorker.enqueueSetup(this);
    }
}
