/*
 * Fetches the current user's profile off the UI thread, then delivers the name, e-mail and phone
 * to the view on the UI thread, with the loading state shown around the request.
 */
package account;

import app.dravora.DravoRaApi;
import app.graphql.AccountQuery;
import app.graphql.BasePresenter;
import app.schedulers.SchedulerProvider;

/**
 * Loads the user's name, e-mail and phone for the account screen.
 */
public class AccountPresenter extends BasePresenter<AccountView> implements AccountContract {

    public AccountPresenter(AccountView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);
    }

    @Override
    public void onLoaded() {
        view.showLoading();
        replaceDisposable(DravoRaApi.getInstance().getProfile()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(response -> {
                    // A response with no data or no current user leaves the fields as they were
                    // but still ends the loading state. Failures go to handleError.
                    AccountQuery.CurrentUser user = response.data != null ? response.data.getCurrentUser() : null;
                    if (user != null) view.showAccount(user.getName(), user.getEmail(), user.getPhone());
                    view.hideLoading();
                }, this::handleError));
    }
}
