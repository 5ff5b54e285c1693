/*
 * Shows a content page chosen by a "type" string. The title comes from titleResFor, a reused or
 * new ContentFragment is bound to a ContentPresenter with the same type, and the back key is
 * handed to the fragment. onResume maps the same type strings to analytics screen names, so adding
 * a type needs a case in both switches.
 */
package com.obromex.dravora.screens.contentpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.StringRes;

import app.drawer.DrawerActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import content.ContentFragment;
import content.ContentPresenter;

public class ContentPageActivity extends DrawerActivity {

    @StringRes
    private int titleResFor(String type) {
        if (type != null) {
            switch (type) {
                case "phone_calls":
                    return 2131755165;
                case "time_of_day":
                    return 2131755184;
                case "braking":
                    return 2131755164;
                case "speeding":
                    return 2131755181;
                case "phone_usage":
                    return 2131755178;
                case "driver_score":
                    return 2131755267;
                case "phone_events_info":
                    return 2131755268;
                case "scoring_details":
                    return 2131755269;
                case "tbyb_details":
                    return 2131755516;
                default:
                    return 2131755270;
            }
        }
        // Reached only when type is null, and it returns the same resource as the switch default.
        return 2131755270;
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, ContentPageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Null when the activity was launched without the "type" extra.
     */
    private String type;
    /**
     * Kept in a field because onKeyDown needs it after onCreate.
     */
    private ContentFragment contentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        setTitle(titleResFor(type));

        contentFragment = (ContentFragment) getSupportFragmentManager().findFragmentById(2131230898);
        if(contentFragment == null){
            contentFragment = ContentFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), contentFragment, 2131230898);
        }
        // The type is passed unchanged, including null.
        new ContentPresenter(type, contentFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)){
            contentFragment.handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike titleResFor, a null type logs no screen view at all, while an unknown string such
        // as "foo" is logged as "Learn More".
        if (type != null) {
            switch (type) {
                case "phone_calls":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Phone Call");
                    break;
                case "time_of_day":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Time of Day");
                    break;
                case "braking":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Braking");
                    break;
                case "speeding":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Speeding");
                    break;
                case "phone_usage":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Phone Usage");
                    break;
                case "driver_score":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Driver Score");
                    break;
                case "phone_events_info":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Phone Event Info");
                    break;
                case "scoring_details":
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Scoring Details");
                    break;
                case "tbyb_details":
                    // tbyb_details is logged under the generic name "Details".
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Details");
                    break;
                default:
                    FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Learn More");
                    break;
            }
        }
    }
}
