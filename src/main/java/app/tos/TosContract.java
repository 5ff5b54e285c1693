/*
 * The terms screen's actions, accept and decline, added to TripActions.
 */
package app.tos;

import app.graphql.TripActions;

public interface TosContract extends TripActions {
    void onAcceptClicked();

    /** Declining signs out. */
    void onDeclineClicked();
}
