package app.graphql2;

import java.util.List;

import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.TripStatus;
import k5.o_2;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

/**
 * Mutation undeclineTrip, driven by the "tripId" variable. Only the returned trip's status is read
 * back.
 */
public final class UndeclineTripSelections {
    public static final UndeclineTripSelections INSTANCE = new UndeclineTripSelections();
    
    private static final List<q_2> statusSelections;
    
    private static final List<q_2> undeclineTripSelections;
    
    static {
        final k_2 statusField = new k_2.a_2("status", TripStatus.companion.getType()).c();
        statusSelections = o_2.d(statusField);
        // The argument and its variable share the name "tripId", so the operation must declare
        // "tripId".
        final k_2 undeclineTripField = new k_2.a_2("undeclineTrip", ExtendedTrip.companion.getType()).b(o_2.d(new i_2.a_2("tripId", new s_2("tripId")).a())).e(UndeclineTripSelections.statusSelections).c();
        undeclineTripSelections = o_2.d(undeclineTripField);
    }
    
    private UndeclineTripSelections() {
    }
    
    public final List<q_2> getRootSelections() {
        return UndeclineTripSelections.undeclineTripSelections;
    }
}
