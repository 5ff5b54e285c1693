/*
 * Reads and writes the vehicle object of the acceptActiveTos mutation, with the fields id, meid,
 * model and drivingStatus. fromJson stores each field in a local as its name comes up, in any
 * order, and builds the Vehicle once no listed field remains. toJson writes all four fields in the
 * fixed order of RESPONSE_NAMES. Only id is required; the other three may be absent or null.
 */
package app.graphql.adapter;

import app.graphql.AcceptActiveTosMutation;
import app.graphql.schema.adapter.VehicleDrivingStatusAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.type.VehicleDrivingStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class AcceptActiveTosVehicleAdapter implements Adapter<AcceptActiveTosMutation.Vehicle> {
    public static final AcceptActiveTosVehicleAdapter INSTANCE = new AcceptActiveTosVehicleAdapter();
    /**
     * Each name's position is the index that selectName returns, and the branches in fromJson
     * depend on that order, so adding or reordering a name means changing those branches too.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "meid", "model", "drivingStatus"});

    private AcceptActiveTosVehicleAdapter() {
    }

    @Override
    public AcceptActiveTosMutation.Vehicle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String meid = null;
        String model = null;
        VehicleDrivingStatus status = null;
        while (true) {
            // Any index outside 0 to 3 ends the object. For example, {"id":"v1","model":"X"} sets
            // id and model, leaves meid and status null, and returns on the next call.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // A missing id makes this check throw instead of building a Vehicle
                            // with a null id.
                            Intrinsics.checkNotNull(id);
                            return new AcceptActiveTosMutation.Vehicle(id, meid, model, status);
                        }
                        // VehicleDrivingStatusAdapter reads the status enum only when the value is
                        // not JSON null; the nullable wrapper turns JSON null into a null field.
                        status = (VehicleDrivingStatus) new NullableAdapter<>(VehicleDrivingStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    model = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                meid = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation.Vehicle value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("meid");
        // meid and model share one nullable string adapter, so a null field is written as JSON
        // null rather than left out.
        NullableAdapter<String> nullableString = Adapters.NullableStringAdapter;
        nullableString.toJson(writer, customScalarAdapters, value.getMeid());
        writer.name("model");
        nullableString.toJson(writer, customScalarAdapters, value.getModel());
        writer.name("drivingStatus");
        new NullableAdapter<>(VehicleDrivingStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getDrivingStatus());
    }
}
