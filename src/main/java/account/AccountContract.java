/*
 * Presenter calls of the account screen; adds none beyond TripActions.
 */
package account;

import app.graphql.TripActions;

public interface AccountContract extends TripActions {
}
