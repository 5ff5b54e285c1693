/*
 * Converts the data object of the undecline-trip mutation between JSON and
 * UndeclineTripMutation.Data, whose only field, undeclineTrip, may be null. That object is read
 * and written by VehicleStatusAdapter, inside ObjectAdapter and NullableAdapter, and the result is
 * cast to UndeclineTripMutation.UndeclineTrip.
 */
package app.graphql.adapter;

import app.graphql.UndeclineTripMutation;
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
 * Maps UndeclineTripMutation.Data: the trip taken back, or null.
 */
public final class UndeclineTripAdapter implements Adapter<UndeclineTripMutation.Data> {
    public static final UndeclineTripAdapter INSTANCE = new UndeclineTripAdapter();

    /**
     * With one listed name, selectName returns 0 for undeclineTrip, and any other result ends
     * fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("undeclineTrip");

    private UndeclineTripAdapter() {
    }

    @Override
    public UndeclineTripMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UndeclineTripMutation.UndeclineTrip undeclineTrip = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // A JSON null skips the object adapter and leaves the field null. Otherwise
                    // the cast needs VehicleStatusAdapter's result to be an UndeclineTrip.
                    undeclineTrip = (UndeclineTripMutation.UndeclineTrip) new NullableAdapter<>(new ObjectAdapter<>(VehicleStatusAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A response without the key gives Data with a null undeclineTrip, the same as
                    // an explicit null.
                    return new UndeclineTripMutation.Data(undeclineTrip);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UndeclineTripMutation.Data value) throws IOException {
        writer.name("undeclineTrip");
        // Written with the same chain used for reading, so a null field is written as
        // "undeclineTrip":null.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleStatusAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getUndeclineTrip());
    }
}
