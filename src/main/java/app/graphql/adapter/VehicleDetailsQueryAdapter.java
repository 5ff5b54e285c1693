/*
 * Writes the VehicleDetailsQuery variable "languageId" as a required string. It refuses to read:
 * fromJson always throws IllegalStateException after checking its parameters, so the adapter only
 * serves outgoing data.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleDetailsQuery;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class VehicleDetailsQueryAdapter implements Adapter<VehicleDetailsQuery> {
    public static final VehicleDetailsQueryAdapter INSTANCE = new VehicleDetailsQueryAdapter();

    private VehicleDetailsQueryAdapter() {
    }

    @Override
    public VehicleDetailsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Always thrown; parsing this type from a response is unsupported.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only this one pair is written, inside an object opened by the caller. The non-null
        // String adapter matches languageId being required.
        writer.name("languageId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
    }
}
