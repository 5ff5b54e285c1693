/*
 * Decodes the current user of VehicleScoringQuery and encodes it back. fromJson asks selectName
 * for the next known key, stores id or name directly, and hands driver to
 * VehicleScoringDriverAdapter, returning once the result is none of 0, 1 or 2. toJson writes the
 * three keys in list order. Each field may end up null.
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

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the currentUser object of VehicleScoringQuery. id and name go through Adapters.NullableStringAdapter,
 * and driver goes through VehicleScoringDriverAdapter.
 */
public final class VehicleScoringCurrentUserAdapter implements Adapter<VehicleScoringQuery.CurrentUser> {
    public static final VehicleScoringCurrentUserAdapter INSTANCE = new VehicleScoringCurrentUserAdapter();

    /**
     * Index 0 is id, 1 is name and 2 is driver, and the if-chain in fromJson depends on this
     * order.
     */
    private static final List<String> CURRENT_USER_FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "driver"});

    private VehicleScoringCurrentUserAdapter() {}

    @Override
    public VehicleScoringQuery.CurrentUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All three start null, so {"name":"x"} gives CurrentUser(null, "x", null).
        String id = null;
        String name = null;
        VehicleScoringQuery.Driver driver = null;

        while (true) {
            int field = reader.selectName(CURRENT_USER_FIELDS);
            if (field == 0) {
                id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            if (field == 1) {
                name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            // Any other index ends the object, and a key read twice keeps its last value.
            if (field != 2) {
                return new VehicleScoringQuery.CurrentUser(id, name, driver);
            }
            // Only index 2 reaches here. NullableAdapter turns JSON null into a null driver, and
            // ObjectAdapter opens and closes the driver object around VehicleScoringDriverAdapter.
            driver = (VehicleScoringQuery.Driver) new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringDriverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery.CurrentUser value) throws IOException {
        // Every key is written even when its value is null, as JSON null.
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("driver");
        // This is the same wrapping of VehicleScoringDriverAdapter as in b. Change both together so reading and
        // writing stay matched.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleScoringDriverAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
