/*
 * Decodes the top-level data of VehicleScoringQuery and encodes it back, passing both fields to
 * nested object adapters. fromJson loops on selectName over currentUser and vehicle and returns on
 * any other result. toJson writes the two keys in the same order, each through the same wrapper
 * chain used for reading.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleScoringQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the top-level data of VehicleScoringQuery: currentUser through
 * VehicleScoringCurrentUserAdapter and vehicle through VehicleScoringVehicleAdapter.
 */
public final class VehicleScoringDataAdapter implements Adapter<VehicleScoringQuery.Data> {
    public static final VehicleScoringDataAdapter INSTANCE = new VehicleScoringDataAdapter();

    /**
     * Index 0 selects currentUser and 1 selects vehicle in fromJson.
     */
    private static final List<String> DATA_FIELDS = CollectionsKt.listOf(new String[]{"currentUser", "vehicle"});

    private VehicleScoringDataAdapter() {}

    @Override
    public VehicleScoringQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both start null, so a response holding only vehicle gives Data(null, vehicle).
        VehicleScoringQuery.CurrentUser currentUser = null;
        VehicleScoringQuery.Vehicle vehicle = null;

        while (true) {
            int field = reader.selectName(DATA_FIELDS);
            if (field == 0) {
                // NullableAdapter maps JSON null to null, and ObjectAdapter opens and closes the
                // nested object so that VehicleScoringCurrentUserAdapter sees only its own keys.
                currentUser = (VehicleScoringQuery.CurrentUser) new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringCurrentUserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                continue;
            }
            // Any result other than 0 or 1 ends the object, and a repeated key keeps its last
            // value.
            if (field != 1) {
                return new VehicleScoringQuery.Data(currentUser, vehicle);
            }
            // Only index 1 reaches here, with the same wrapping around
            // VehicleScoringVehicleAdapter.
            vehicle = (VehicleScoringQuery.Vehicle) new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringVehicleAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery.Data value) throws IOException {
        writer.name("currentUser");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringCurrentUserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
        writer.name("vehicle");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringVehicleAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getVehicle());
    }
}
