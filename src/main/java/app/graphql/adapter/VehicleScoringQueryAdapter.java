/*
 * Serializes vehicleId, the single variable of the vehicle scoring query, as a required string,
 * and refuses to read. Only a name and a value are written, so the caller must already have opened
 * the variables object and must close it afterwards.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleScoringQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Writes the operation variables of the vehicle scoring query and is never used to read.
 */
public final class VehicleScoringQueryAdapter implements Adapter<VehicleScoringQuery> {
    public static final VehicleScoringQueryAdapter INSTANCE = new VehicleScoringQueryAdapter();

    private VehicleScoringQueryAdapter() {
    }

    @Override
    public VehicleScoringQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // These Kotlin checks reject a null reader or scalar map first, so null arguments fail
        // here rather than with the IllegalStateException below.
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Always throws, because these variables are only serialized and never parsed from a
        // response.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("vehicleId");
        // StringAdapter is the non-nullable form, unlike the NullableStringAdapter used for
        // optional response fields.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getVehicleId());
    }
}
