/*
 * Opens a screen that edits one account field. start packs the email, phone and name values as
 * extras. onCreate picks the first non-empty one to set the title and changedField, and it hands
 * all three values to the presenter. onResume uses changedField to choose the analytics screen
 * name. When a child screen started with request code 7234 returns RESULT_OK, this activity
 * finishes itself.
 */
package com.obromex.dravora.screens.account.change;

import accountchange.AccountChangeFragment;
import accountchange.AccountChangePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obromex.dravora.R;

import app.drawer.DrawerActivity;
import app.ui.AppRouter;
import app.ui.FirebaseAnalyticsHelper;

import app.schedulers.SchedulerProvider;

/**
 * Can be
 * Change Email
 * Change Tel Number
 * Change Name
 */
public class AccountChangeActivity extends DrawerActivity {

    public static void start(Context context, String eMail, String phone, String name){
        Intent starter = new Intent(context, AccountChangeActivity.class);
        starter.putExtra("email", eMail);
        starter.putExtra("phone", phone);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    /**
     * This stays "" when all three extras are null or empty. In that case no title is set and
     * onResume logs nothing. Because it is never null, the switch in onResume cannot throw.
     */
    private String changedField = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 7234 is the request code ChangeAccountCodeActivity.start uses. A confirmed code
        // therefore closes this screen too, and the user lands on whatever opened it. Other
        // results leave this screen open.
        if (resultCode == RESULT_OK && requestCode == 7234) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar Up is routed through onBackPressed, so Up and the back button behave the same.
        onBackPressed();
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String eMail = getIntent().getStringExtra("email");
        String phone = getIntent().getStringExtra("phone");
        String name = getIntent().getStringExtra("name");

        // Email wins over phone, and phone wins over name. For example, email "" and phone "555"
        // choose the phone branch even if a name is also given.
        if(eMail!=null && !eMail.isEmpty()){
            setTitle(2131755048);
            changedField = "email";
        } else if(phone!=null && !phone.isEmpty()){
            setTitle(2131755047);
            changedField = "phone";
        } else if(name!=null && !name.isEmpty()){
            setTitle(2131755049);
            changedField = "name";
        }

        AccountChangeFragment fragment =(AccountChangeFragment)getSupportFragmentManager().findFragmentById(R.id.container);

        if (fragment == null) {
            fragment = AccountChangeFragment.newInstance();
            AppRouter.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }

        // All three raw extras reach the presenter, including null or empty ones, not only the
        // field chosen above.
        new AccountChangePresenter(fragment, SchedulerProvider.getInstance(), eMail, phone, name);


    }

    @Override
    protected void onResume() {
        super.onResume();
        switch (changedField){
            case "email":
                FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Update E-mail");
                break;
            case "phone":
                FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Update Cell Phone");
                break;
            case "name":
                FirebaseAnalyticsHelper.logScreenView(this.getClass().getSimpleName(), "Update Name");
                break;
            default:
                break;
        }
    }
}
