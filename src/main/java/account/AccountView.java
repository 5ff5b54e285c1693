/*
 * View of the account screen: shows the loaded name, e-mail and phone.
 */
package account;

import app.graphql.TripListView;

public interface AccountView extends TripListView<AccountContract> {
    void showAccount(String name, String email, String phone);
}
