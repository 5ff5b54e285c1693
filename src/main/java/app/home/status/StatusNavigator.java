/*
 * Actions the dashboard forwards from its contact-agent and restart-trial buttons.
 */
package app.home.status;

import app.graphql.TripActions;

public interface StatusNavigator extends TripActions {
    void contactAgent();

    void restartTrial();
}
