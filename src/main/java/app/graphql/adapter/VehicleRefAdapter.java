/*
 * Writes the variables of VehicleNotificationQuery as a single non-null string key, id, and
 * refuses to read. toJson adds only the name and value, so the caller must already have opened an
 * object on the writer.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.VehicleNotificationQuery;
import java.io.IOException;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleRefAdapter implements Adapter<VehicleNotificationQuery> {
    public static final VehicleRefAdapter INSTANCE = new VehicleRefAdapter();

    private VehicleRefAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public VehicleNotificationQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No parsing path exists: every fromJson call throws IllegalStateException after its null
        // checks, without reading from reader.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, VehicleNotificationQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // id is the only key written, through the plain StringAdapter with no NullableAdapter
        // wrapper.
        responseWriter.name("id");
        Adapters.StringAdapter.toJson(responseWriter, customScalarAdapters, value.getId());
    }
}
