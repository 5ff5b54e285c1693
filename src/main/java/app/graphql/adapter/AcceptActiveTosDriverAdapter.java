/*
 * Converts the driver object of an AcceptActiveTosMutation response between JSON and
 * AcceptActiveTosMutation.Driver. fromJson walks the object's fields by their position in
 * RESPONSE_NAMES, keeps the last value seen for each, and builds the Driver once no listed field
 * remains. toJson writes id and then vehicle, and AcceptActiveTosVehicleAdapter handles the
 * vehicle in both directions.
 */
package app.graphql.adapter;

import app.graphql.AcceptActiveTosMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Maps AcceptActiveTosMutation.Driver: a required id plus an optional vehicle that
 * AcceptActiveTosVehicleAdapter reads.
 */
public final class AcceptActiveTosDriverAdapter implements Adapter<AcceptActiveTosMutation.Driver> {
    /**
     * Single shared instance; the constructor is private and the adapter keeps no state, so one
     * instance serves every call.
     */
    public static final AcceptActiveTosDriverAdapter INSTANCE = new AcceptActiveTosDriverAdapter();
    /**
     * Index 0 is id and index 1 is vehicle. Keep the branches in fromJson in the same order.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "vehicle"});

    private AcceptActiveTosDriverAdapter() {
    }

    @Override
    public AcceptActiveTosMutation.Driver fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        AcceptActiveTosMutation.Vehicle vehicle = null;
        // Runs until selectName yields an index other than 0 or 1, which Apollo's readers return
        // as -1 when the object has no further listed field. A repeated key overwrites the earlier
        // value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // A driver without id throws a NullPointerException here. A missing vehicle is
                    // simply left null.
                    Intrinsics.checkNotNull(id);
                    return new AcceptActiveTosMutation.Driver(id, vehicle);
                }
                // Passing false reads the vehicle straight from the stream, without buffering.
                vehicle = (AcceptActiveTosMutation.Vehicle) new NullableAdapter<>(new ObjectAdapter<>(AcceptActiveTosVehicleAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                continue;
            }
            // Index 0: id is read as a string and replaces any earlier id.
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation.Driver value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("vehicle");
        // NullableAdapter writes a JSON null for a null vehicle, so the vehicle key is always
        // present in the output.
        new NullableAdapter<>(new ObjectAdapter<>(AcceptActiveTosVehicleAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getVehicle());
    }
}
