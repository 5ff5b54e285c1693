/*
 * Converts NotMyTripMutation.Data between JSON and objects. Its only field is "declineTrip", a
 * nullable object that DeclineTripAdapter reads and writes. fromJson keeps reading until a name
 * outside RESPONSE_NAMES arrives, then returns the result.
 */
package app.graphql.adapter;

import app.graphql.NotMyTripMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps NotMyTripMutation.Data: the declined trip, or null.
 */
public final class NotMyTripMutationDataAdapter implements Adapter<NotMyTripMutation.Data> {
    public static final NotMyTripMutationDataAdapter INSTANCE = new NotMyTripMutationDataAdapter();

    /**
     * "declineTrip" sits at index 0, the only case that fromJson handles.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("declineTrip");

    private NotMyTripMutationDataAdapter() {
    }

    @Override
    public NotMyTripMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        NotMyTripMutation.DeclineTrip declineTrip = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // A JSON null here gives a null declineTrip without reaching
                    // DeclineTripAdapter. Otherwise ObjectAdapter opens the nested object, and the
                    // false flag means it is read in place rather than buffered.
                    declineTrip = (NotMyTripMutation.DeclineTrip) new NullableAdapter<>(new ObjectAdapter<>(DeclineTripAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new NotMyTripMutation.Data(declineTrip);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NotMyTripMutation.Data value) throws IOException {
        writer.name("declineTrip");
        // This mirrors the reader's adapter chain, so a null DeclineTrip is written as JSON null.
        new NullableAdapter<>(new ObjectAdapter<>(DeclineTripAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDeclineTrip());
    }
}
