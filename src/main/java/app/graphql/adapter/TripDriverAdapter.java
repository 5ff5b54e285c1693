/*
 * Reads and writes TripDetailsQuery.Driver from an object with a required "id" string, a required
 * "suspended" boolean and an optional nested "trip". The trip object is handed to TripAdapter
 * through a NullableAdapter over an unbuffered ObjectAdapter. fromJson gathers the three fields in
 * any order and, once none remain, checks that id and suspended were both seen before
 * constructing. toJson writes them back in list order.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TripDriverAdapter implements com.apollographql.apollo3.api.Adapter<TripDetailsQuery.Driver> {
    public static final TripDriverAdapter INSTANCE = new TripDriverAdapter();
    /**
     * The list order gives the selectName indices: 0 is id, 1 is suspended and 2 is trip.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "suspended", "trip");

    private TripDriverAdapter() {
    }

    @Override
    public TripDetailsQuery.Driver fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripDetailsQuery.Trip trip = null;
        // Kept boxed so that "not yet read" can be told apart from false. After the loop it is
        // checked and unboxed.
        Boolean bool = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                bool = com.apollographql.apollo3.api.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                Intrinsics.checkNotNull(str);
                // Both id and suspended are required, and either one missing throws a
                // NullPointerException. trip may stay null.
                Intrinsics.checkNotNull(bool);
                return new TripDetailsQuery.Driver(str, bool.booleanValue(), trip);
            } else {
                // Index 2 arrives here. A JSON null trip gives null; otherwise TripAdapter reads
                // the trip's fields.
                trip = (TripDetailsQuery.Trip) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Driver value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("suspended");
        // The primitive suspended is boxed again because BooleanAdapter works on Boolean.
        com.apollographql.apollo3.api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.getSuspended()));
        writer.name("trip");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTrip());
    }
}
