/*
 * Compiled selections for a mutation whose single root field, undeclineTrip, takes its tripId
 * argument from the tripId variable and reads back only the trip's status.
 */
package app.graphql2;

import java.util.List;

import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.TripStatus;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

public final class UndeclineTripSelections {
    public static final UndeclineTripSelections INSTANCE = new UndeclineTripSelections();
    
    /**
     * Selections on the returned trip: just its nullable status.
     */
    private static final List<CompiledSelection> statusSelections;
    
    private static final List<CompiledSelection> undeclineTripSelections;
    
    static {
        final CompiledField statusField = new CompiledField.Builder("status", TripStatus.companion.getType()).build();
        statusSelections = CollectionsKt.listOf(statusField);
        // tripId is resolved from the operation variable of that name when the mutation runs.
        // statusSelections must already be set when this line runs, which is why it is assigned
        // first.
        final CompiledField undeclineTripField = new CompiledField.Builder("undeclineTrip", ExtendedTrip.companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("tripId", new CompiledVariable("tripId")).build())).selections(UndeclineTripSelections.statusSelections).build();
        undeclineTripSelections = CollectionsKt.listOf(undeclineTripField);
    }
    
    private UndeclineTripSelections() {
    }
    
    /**
     * Returns the single-field root list built in the static block, the same object on every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return UndeclineTripSelections.undeclineTripSelections;
    }
}
