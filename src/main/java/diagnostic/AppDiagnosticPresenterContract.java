/*
 * Adds explicit subscribe and unsubscribe calls to the presenter's trip actions.
 */
package diagnostic;

import app.graphql.TripActions;

public interface AppDiagnosticPresenterContract extends TripActions {
    void subscribe();

    void unsubscribe();
}
