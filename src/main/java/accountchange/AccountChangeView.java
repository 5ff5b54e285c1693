package accountchange;

import app.graphql.TripListView;

public interface AccountChangeView extends TripListView<AccountChangeContract> {
    /** The value being changed; phone says whether it is a phone number. */
    void showValue(String value, boolean phone);

    /** A new phone waits for the code sent to it. */
    void openCodeScreen(String phone);

    void openSuccess();
}
