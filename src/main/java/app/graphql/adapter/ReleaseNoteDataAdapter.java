/*
 * Converts ReleaseNotesQuery.Data to and from JSON. Its single releaseNote entry is a nullable
 * object whose contents ReleaseNoteTranslationAdapter handles. It is reached through a
 * NullableAdapter and an unbuffered ObjectAdapter, both built again on each call.
 */
package app.graphql.adapter;

import app.graphql.ReleaseNotesQuery;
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

public final class ReleaseNoteDataAdapter implements Adapter<ReleaseNotesQuery.Data> {
    public static final ReleaseNoteDataAdapter INSTANCE = new ReleaseNoteDataAdapter();

    /**
     * selectName returns 0 for releaseNote, the only name the loop accepts.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("releaseNote");

    private ReleaseNoteDataAdapter() {
    }

    @Override
    public ReleaseNotesQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ReleaseNotesQuery.ReleaseNote releaseNote = null;
        // A missing releaseNote key and a JSON null both leave releaseNote null, so a Data with a
        // null releaseNote is a normal result, not an error. A repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            releaseNote = new NullableAdapter<>(new ObjectAdapter<>(ReleaseNoteTranslationAdapter.INSTANCE, false))
                    .fromJson(reader, customScalarAdapters);
        }
        return new ReleaseNotesQuery.Data(releaseNote);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReleaseNotesQuery.Data value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("releaseNote");
        // Uses the same chain as the read, so a null releaseNote is written as a releaseNote key
        // with a JSON null.
        new NullableAdapter<>(new ObjectAdapter<>(ReleaseNoteTranslationAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getReleaseNote());
    }
}
