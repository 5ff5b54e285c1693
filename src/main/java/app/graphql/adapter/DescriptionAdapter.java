/*
 * Reads and writes ReleaseNotesQuery.Translation, which holds three required strings: id, fullBody
 * and shortDescription. fromJson() loops over selectName() and stores each matched value by its
 * index in FIELD_NAMES. On the first unmatched index it checks that all three were set, then
 * builds the object. toJson() writes the three names in list order with the non-null string
 * adapter.
 */
package app.graphql.adapter;

import app.graphql.ReleaseNotesQuery;
import java.io.IOException;
import java.util.List;

public final class DescriptionAdapter implements com.apollographql.apollo3.api.Adapter<ReleaseNotesQuery.Translation> {
    /**
     * Only instance; the class has no instance fields, so one object serves every call.
     */
    public static final DescriptionAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        DescriptionAdapter descriptionAdapter = new DescriptionAdapter();
        INSTANCE = descriptionAdapter;
        // In fromJson(): id=0, fullBody=1, shortDescription=2. This list and the branches must change
        // together.
        FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "fullBody", "shortDescription"});
    }

    private DescriptionAdapter() {
    }

    @Override
    public ReleaseNotesQuery.Translation fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Shared holder for the string just read in whichever branch ran; each branch copies it
        // into its own local.
        String fieldValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // A repeated key overwrites its earlier value, and the input's key order does not matter
        // because each value is stored by index.
        String id = null;
        String fullBody = null;
        String shortDescription = null;
        while (true) {
            // For input keys shortDescription, id, fullBody, the indices arrive as 2, 0, 1; the
            // nested tests send 0 to the last else and 1 to the middle else, and the next
            // non-matching index returns.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Reached on the first index outside 0..2. A field absent from the input
                        // is still null here, and all three are passed to kotlin.jvm.internal.Intrinsics.checkNotNull before
                        // construction.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(fullBody);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(shortDescription);
                        return new ReleaseNotesQuery.Translation(id, fullBody, shortDescription);
                    }
                    com.apollographql.apollo3.api.Adapter<String> stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
                    // Uses StringAdapter rather than NullableStringAdapter, matching the
                    // checkNotNull guards made before construction.
                    fieldValue = stringAdapter.fromJson(reader, customScalarAdapters);
                    shortDescription = fieldValue;
                } else {
                    com.apollographql.apollo3.api.Adapter<String> stringAdapter2 = com.apollographql.apollo3.api.Adapters.StringAdapter;
                    fieldValue = stringAdapter2.fromJson(reader, customScalarAdapters);
                    fullBody = fieldValue;
                }
            } else {
                com.apollographql.apollo3.api.Adapter<String> stringAdapter3 = com.apollographql.apollo3.api.Adapters.StringAdapter;
                fieldValue = stringAdapter3.fromJson(reader, customScalarAdapters);
                id = fieldValue;
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ReleaseNotesQuery.Translation value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // One adapter reference serves all three fields. Keys go out in FIELD_NAMES order, though
        // the reader accepts them in any order.
        com.apollographql.apollo3.api.Adapter<String> stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("fullBody");
        stringAdapter.toJson(writer, customScalarAdapters, value.getFullBody());
        writer.name("shortDescription");
        stringAdapter.toJson(writer, customScalarAdapters, value.getShortDescription());
    }
}
