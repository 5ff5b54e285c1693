/*
 * Picks the value to edit as the first non-empty one of e-mail, phone and name, and shows it. On
 * save, it sends the new value to the profile update in that one slot.
 */
package accountchange;

import android.text.TextUtils;
import app.dravora.DravoRaApi;
import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;

/**
 * Changes one of e-mail, phone and name (the first non-empty one given). A new phone is confirmed
 * by the code sent to it; the others are done at once.
 */
public class AccountChangePresenter extends BasePresenter<AccountChangeView> implements AccountChangeContract {
    private final String email;
    private final String phone;
    private final String name;

    public AccountChangePresenter(AccountChangeView view, SchedulerProvider schedulerProvider, String email, String phone, String name) {
        super(view, schedulerProvider);
        this.email = email;
        this.phone = phone;
        this.name = name;
    }

    @Override
    public void onLoaded() {
        if (!TextUtils.isEmpty(email)) view.showValue(email, false);
        else if (!TextUtils.isEmpty(phone)) view.showValue(phone, true);
        else view.showValue(name, false);
    }

    @Override
    public void onSave(String value) {
        boolean isEmail = !TextUtils.isEmpty(email);
        // Uses the same priority as onLoaded: phone counts only when no e-mail was given, so at
        // most one of the two flags is true.
        boolean isPhone = !isEmail && !TextUtils.isEmpty(phone);
        view.showLoading();
        replaceDisposable(DravoRaApi.getInstance().updateProfile(isEmail || isPhone ? null : value, isPhone ? value : null, isEmail ? value : null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    view.hideLoading();
                    if (isPhone) view.openCodeScreen(value);
                    else view.openSuccess();
                }, this::handleError));
    }
}
