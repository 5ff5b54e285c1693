/*
 * Maps a TripsQuery.Driver to and from JSON through the shared INSTANCE. fromJson reads keys until
 * selectName gives an index outside 0 to 2, requires id and suspended, and leaves trips null if it
 * is absent. toJson writes id, suspended and trips and hands the nested trips object to
 * TripsAdapter. It uses the same NullableAdapter and ObjectAdapter wrapping that fromJson uses
 * when reading.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.TripsQuery;
import app.graphql.TripsQuery.Driver;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes TripsQuery.Driver as an object with the keys id, suspended and trips.
 */
public final class DriverSummaryAdapter implements Adapter<Driver> {
    public static final DriverSummaryAdapter INSTANCE = new DriverSummaryAdapter();
    /**
     * Order matters: fromJson maps the values 0, 1 and 2 from reader.selectName to these names in this
     * order, and toJson writes the keys in the same order.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "suspended", "trips");

    private DriverSummaryAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public Driver fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // suspended is held boxed so that an absent key can be told apart from false. It is
        // unboxed only after Intrinsics.checkNotNull has passed.
        Boolean bool = null;
        TripsQuery.Trips trips = null;
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // Trace: {"id":"d7","suspended":true} yields Driver("d7", true, null). If
                        // suspended is missing, bool is still null and checkNotNull throws before
                        // booleanValue is reached.
                        Intrinsics.checkNotNull(str);
                        Intrinsics.checkNotNull(bool);
                        return new Driver(str, bool.booleanValue(), trips);
                    }
                    trips = (TripsQuery.Trips) new NullableAdapter<>(new ObjectAdapter<>(TripsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    // Unlike trips, suspended is read with BooleanAdapter without a
                    // NullableAdapter wrapper, so it expects an actual boolean value.
                    bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, Driver value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("id");
        Adapters.StringAdapter.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.name("suspended");
        Adapters.BooleanAdapter.toJson(responseWriter, customScalarAdapters, value.getSuspended());
        responseWriter.name("trips");
        // Same wrapping as in fromJson, so a written trips object reads back through TripsAdapter,
        // and a null trips is written as JSON null under the trips key.
        new NullableAdapter<>(new ObjectAdapter<>(TripsAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getTrips());
    }
}
