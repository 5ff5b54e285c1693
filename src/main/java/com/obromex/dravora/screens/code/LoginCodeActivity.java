/*
 * Hosts the one-time-code entry screen. The static launchers pack phone, email and, for start
 * only, an account-creation flag into the Intent. onCreate reads these extras back, reuses or adds
 * an OtpFragment, and binds a LoginCodePresenter to that fragment. Each resume logs a screen view.
 */
package com.obromex.dravora.screens.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.drawer.BaseToolbarActivity;
import app.otp.OtpFragment;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import app.schedulers.SchedulerProvider;

public class LoginCodeActivity extends BaseToolbarActivity {

    /**
     * Sets create_account to true, so the presenter logs sign-up analytics instead of login
     * analytics after the code is verified.
     */
    public static void start(Context context, String phone, String email) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("create_account", true);
        context.startActivity(intent);
    }
    /**
     * Omits create_account, so onCreate reads the default false. The result is returned to the
     * given fragment under requestCode, and the fragment's host activity is used as the Intent
     * context.
     */
    public static void startForResult(Fragment fragment, int requestCode, String phone, String email) {
        Intent intent = new Intent(fragment.getActivity(), LoginCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String phone = getIntent().getStringExtra("phone");
        final String email = getIntent().getStringExtra("email");
        boolean createAccount = getIntent().getBooleanExtra("create_account", false);

        // Looking the fragment up first lets a fragment restored after recreation be reused rather
        // than having a second one added to the same container.
        OtpFragment fragment = (OtpFragment) getSupportFragmentManager().findFragmentById(2131230898);
        if (fragment == null) {
            fragment = OtpFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, 2131230898);
        }
        // The presenter is not kept in a field. A fresh one is built on every onCreate from the
        // extras read above, and any extra may be null.
        new LoginCodePresenter(fragment, SchedulerProvider.getInstance(), phone, email, createAccount);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Enter Passcode");
    }

    /**
     * The toolbar up arrow goes through the same path as the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
