/*
 * Converts LocatedEntityHolder.LocatedEntityModel, a nullable string id plus a nullable location,
 * between JSON and the model. fromJson() fills the two locals according to the index selectName()
 * reports. It builds the model on the first index that is neither 0 nor 1, with no null checks, so
 * either field may be missing. toJson() writes id then location with the same adapters, including
 * the location wrapper whose ObjectAdapter is given true.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;

public final class LocatedEntityAdapter implements com.apollographql.apollo3.api.Adapter<LocatedEntityHolder.LocatedEntityModel> {
    /**
     * Single shared instance reached through INSTANCE; the constructor is private.
     */
    public static final LocatedEntityAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        LocatedEntityAdapter locatedEntityAdapter = new LocatedEntityAdapter();
        INSTANCE = locatedEntityAdapter;
        // In fromJson(): id=0, location=1.
        FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "location"});
    }

    private LocatedEntityAdapter() {
    }

    @Override
    public LocatedEntityHolder.LocatedEntityModel fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Both start null and stay null if their key never appears; nothing is checked before
        // construction.
        String id = null;
        LocatedEntityHolder.LocationData locationData = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 ends the read, and the model may receive null
                    // for id, location or both.
                    return new LocatedEntityHolder.LocatedEntityModel(id, locationData);
                }
                // The location wrapper passes true as its second argument, unlike the ObjectAdapter(...,
                // false, ...) pattern elsewhere. toJson() builds the identical wrapper, so both
                // directions match.
                locationData = (LocatedEntityHolder.LocationData) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LocationDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            } else {
                // id uses the nullable string adapter, so a JSON null is stored as null rather
                // than rejected.
                com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                id = nullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.LocatedEntityModel value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("location");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LocationDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
    }
}
