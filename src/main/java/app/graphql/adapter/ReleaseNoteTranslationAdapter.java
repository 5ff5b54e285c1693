/*
 * Reads and writes ReleaseNotesQuery.ReleaseNote, which pairs a required id with an optional
 * translation object handled by DescriptionAdapter. ReleaseNoteDataAdapter reaches this adapter
 * for the releaseNote entry. The read loop branches on the index of each name and ends at the
 * first index outside the list. After that, an id must have been read.
 */
package app.graphql.adapter;

import app.graphql.ReleaseNotesQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ReleaseNoteTranslationAdapter implements Adapter<ReleaseNotesQuery.ReleaseNote> {
    public static final ReleaseNoteTranslationAdapter INSTANCE = new ReleaseNoteTranslationAdapter();

    /**
     * Index 0 is id and index 1 is translation, matching the branch order in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "translation"});

    private ReleaseNoteTranslationAdapter() {
    }

    @Override
    public ReleaseNotesQuery.ReleaseNote fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        ReleaseNotesQuery.Translation translation = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                // The index is neither 0 nor 1, so reading stops and the values gathered so far
                // are used.
                if (i != 1)
                    break;
                // A JSON null for translation yields null here rather than an object from
                // DescriptionAdapter.
                translation = new NullableAdapter<>(new ObjectAdapter<>(DescriptionAdapter.INSTANCE, false))
                        .fromJson(reader, customScalarAdapters);
                continue;
            }
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Throws NullPointerException if the object had no id key. For example, an object holding
        // only a null translation fails here, while one holding only id a yields a ReleaseNote
        // with a null translation.
        Intrinsics.checkNotNull(id);
        return new ReleaseNotesQuery.ReleaseNote(id, translation);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReleaseNotesQuery.ReleaseNote value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        new NullableAdapter<>(new ObjectAdapter<>(DescriptionAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getTranslation());
    }
}
