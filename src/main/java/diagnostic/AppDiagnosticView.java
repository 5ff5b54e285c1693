/*
 * Diagnostic screen view that also gives its presenter a Context.
 */
package diagnostic;

import android.content.Context;
import app.graphql.TripListView;

public interface AppDiagnosticView extends TripListView<AppDiagnosticPresenterContract> {
    Context getContext();
}
