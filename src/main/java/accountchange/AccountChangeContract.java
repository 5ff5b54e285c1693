package accountchange;

import app.graphql.TripActions;

public interface AccountChangeContract extends TripActions {
    /** Saves the edited value. */
    void onSave(String value);
}
