package app.drawer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obromex.dravora.R;

/**
 * Base of the app's screens: a toolbar over the fragment containers, inside the coordinator that
 * the fragments show their snackbars on.
 */
public class BaseToolbarActivity extends AppCompatActivity {
    protected Toolbar toolbar;

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.toolbar_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setBackArrowEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setBackArrowEnabled(boolean enabled) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows the up arrow, or without it pads the title to where it stands beside the arrow. */
    public void applyTitlePadding(boolean showUp) {
        setBackArrowEnabled(showUp);
        toolbar.setContentInsetsRelative(showUp ? 0 : toolbar.getContentInsetStartWithNavigation(), 0);
    }

    /** Shows or hides the menu button at the end of the toolbar. */
    public void setNavVisible(boolean visible) {
        findViewById(R.id.tab_account).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
