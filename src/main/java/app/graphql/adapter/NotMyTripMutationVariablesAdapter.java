/*
 * Writes the two variables of NotMyTripMutation, "tripId" and then "declineTripReasonId", as
 * required strings. There is no reading path: fromJson throws IllegalStateException on every call.
 */
package app.graphql.adapter;

import app.graphql.NotMyTripMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables $tripId and $declineTripReasonId of NotMyTripMutation.
 */
public final class NotMyTripMutationVariablesAdapter implements Adapter<NotMyTripMutation> {
    public static final NotMyTripMutationVariablesAdapter INSTANCE = new NotMyTripMutationVariablesAdapter();

    private NotMyTripMutationVariablesAdapter() {
    }

    @Override
    public NotMyTripMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Unlike LocatedEntityHolderVariablesAdapter, no null checks come before the throw, so
        // every call ends here whatever the arguments.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotMyTripMutation value) throws IOException {
        writer.name("tripId");
        // Both values go through StringAdapter rather than the nullable variant, so neither is
        // written as an optional string.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTripId());
        writer.name("declineTripReasonId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDeclineTripReasonId());
    }
}
