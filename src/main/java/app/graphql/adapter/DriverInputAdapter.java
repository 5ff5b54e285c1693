/*
 * Writes a RequestReenrollMutation's driver fields into the variables JSON, while decoding is
 * refused with an IllegalStateException. The stateless adapter is reached through its single
 * INSTANCE.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.RequestReenrollMutation;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;

public final class DriverInputAdapter implements Adapter<RequestReenrollMutation> {
    public static final DriverInputAdapter INSTANCE = new DriverInputAdapter();

    private DriverInputAdapter() {
    }

    @Override
    public RequestReenrollMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    /**
     * Like ContactInfoInputAdapter, this writes only name/value pairs into an object the caller
     * has already opened. The values are plain strings, not Optional wrappers, so a null email,
     * name, phone or vehicleId is written as JSON null rather than left out.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RequestReenrollMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // All five keys are written every time, unlike ContactInfoInputAdapter, which skips unset
        // fields. "driverId" uses Adapters.StringAdapter, and the other four share Adapters.NullableStringAdapter.
        writer.name("driverId");
        // This key has no null case here, unlike the four that follow.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDriverId());
        writer.name("email");
        // One adapter reference is reused for the remaining keys, and the keys are written in the
        // order driverId, email, name, phone, vehicleId.
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getEmail());
        writer.name("name");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("phone");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPhone());
        writer.name("vehicleId");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getVehicleId());
    }
}
