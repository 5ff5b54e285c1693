/*
 * Reads and writes VehicleNotificationQuery.VehicleQueryData, whose only field "vehicle" is an
 * optional nested object parsed by VehicleDetailsAdapter. NullableAdapter is applied outside
 * ObjectAdapter, so a JSON null is caught before any attempt to open an object. No null check runs
 * after the loop, so a missing "vehicle" produces data with a null vehicle instead of an
 * exception.
 */
package app.graphql.adapter;

import app.graphql.VehicleNotificationQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class VehicleDataAdapter implements Adapter<VehicleNotificationQuery.VehicleQueryData> {
    public static final VehicleDataAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private VehicleDataAdapter() {
    }

    static {
        VehicleDataAdapter vehicleDataAdapter = new VehicleDataAdapter();
        INSTANCE = vehicleDataAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("vehicle");
    }

    @Override
    public VehicleNotificationQuery.VehicleQueryData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Null until a "vehicle" key is read; a missing key leaves it null without error.
        VehicleNotificationQuery.Vehicle vehicle2 = null;
        // Reads while selectName returns index 0. Duplicates overwrite, and any other result ends
        // the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // For a non-null value, ObjectAdapter begins the nested object, VehicleDetailsAdapter
            // reads its fields, and the object is then closed.
            vehicle2 = new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new VehicleNotificationQuery.VehicleQueryData(vehicle2);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleNotificationQuery.VehicleQueryData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is always written, and a null vehicle becomes JSON null.
        writer.name("vehicle");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleDetailsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getVehicle());
    }
}
