/*
 * Converts a driver object between JSON and VehicleScoringQuery.Driver through one shared instance
 * that holds no per-call state. fromJson keeps reading keys matched against DRIVER_FIELDS until
 * selectName returns an index outside that list, then requires "suspended" and builds the model.
 * toJson writes the same two keys in list order. The firstTrip wrapping in NullableAdapter and
 * ObjectAdapter is built the same way in both directions, so a change to one side should be
 * mirrored in the other.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleScoringQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a driver of VehicleScoringQuery: a suspended flag and a firstTrip, decoded by
 * VehicleScoringFirstTripAdapter, that stays null when absent.
 */
public final class VehicleScoringDriverAdapter implements Adapter<VehicleScoringQuery.Driver> {
    public static final VehicleScoringDriverAdapter INSTANCE = new VehicleScoringDriverAdapter();

    /**
     * The positions set the indices tested in fromJson, 0 for "suspended" and 1 for "firstTrip",
     * so reordering this list without the branches swaps the fields.
     */
    private static final List<String> DRIVER_FIELDS = CollectionsKt.listOf(new String[]{"suspended", "firstTrip"});

    private VehicleScoringDriverAdapter() {}

    @Override
    public VehicleScoringQuery.Driver fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean suspended = null;
        VehicleScoringQuery.FirstTrip firstTrip = null;

        while (true) {
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            int field = reader.selectName(DRIVER_FIELDS);
            if (field == 0) {
                suspended = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            // Only result 1 falls through to the firstTrip read.
            if (field != 1) {
                // A response without "suspended" fails here instead of turning into false.
                Intrinsics.checkNotNull(suspended);
                // Unboxing into a primitive boolean cannot take null, so this never builds a
                // Driver without a suspended value.
                boolean booleanValue = suspended;
                return new VehicleScoringQuery.Driver(booleanValue, firstTrip);
            }
            firstTrip = (VehicleScoringQuery.FirstTrip) new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringFirstTripAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery.Driver value) throws IOException {
        writer.name("suspended");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getSuspended());

        writer.name("firstTrip");
        // The "firstTrip" key is always written, and a null trip is written as JSON null.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringFirstTripAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getFirstTrip());
    }
}
