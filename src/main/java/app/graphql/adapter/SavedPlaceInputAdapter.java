/*
 * Writes an UpdatePlaceMutation's variables as JSON and refuses to read them. toJson() emits id,
 * address, name, lat, lon and radius in that order. Only id uses the non-null string adapter; the
 * rest are nullable, so a null model value is written as JSON null. The coordinate keys here are
 * lat and lon, not the latitude and longitude that SavedPlaceAdapter reads and writes.
 */
package app.graphql.adapter;

import app.graphql.UpdatePlaceMutation;
import java.io.IOException;

public final class SavedPlaceInputAdapter implements com.apollographql.apollo3.api.Adapter<UpdatePlaceMutation> {
    /**
     * Created at class load; the class keeps no name list, since fromJson() never reads fields.
     */
    public static final SavedPlaceInputAdapter INSTANCE = new SavedPlaceInputAdapter();

    private SavedPlaceInputAdapter() {
    }

    @Override
    public UpdatePlaceMutation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every call that passes the parameter checks throws IllegalStateException, so this
        // adapter can only be used for writing.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, UpdatePlaceMutation value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // id must be non-null here, while address, name and the three numbers may be null.
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPlaceId());
        writer.name("address");
        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
        writer.name("name");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("lat");
        com.apollographql.apollo3.api.NullableAdapter<Double> nullableDoubleAdapter = com.apollographql.apollo3.api.Adapters.NullableDoubleAdapter;
        nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLat());
        writer.name("lon");
        nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getLon());
        writer.name("radius");
        nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
    }
}
