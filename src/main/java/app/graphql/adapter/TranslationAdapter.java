/*
 * Maps a JSON object holding one "text" string to TripDetailsQuery.Translation and back via a
 * shared stateless INSTANCE. fromJson keeps the last "text" value and throws if none arrives.
 * toJson writes just that field inside an object the caller has opened.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * The private constructor plus INSTANCE make this a single shared object. fromJson holds its state
 * in locals, so separate parses do not share it.
 */
public final class TranslationAdapter implements Adapter<TripDetailsQuery.Translation> {
    public static final TranslationAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private TranslationAdapter() {
    }

    static {
        TranslationAdapter translationAdapter = new TranslationAdapter();
        INSTANCE = translationAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("text");
    }

    @Override
    public TripDetailsQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // selectName returns 0 only for "text". For {"text":"Exit"} the loop stores "Exit" and
        // ends on the next call, and a repeated key replaces the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // str is still null if "text" never appeared; it passes through Intrinsics.checkNotNull before use.
        Intrinsics.checkNotNull(str);
        return new TripDetailsQuery.Translation(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Written with the non-null StringAdapter, the same adapter fromJson uses.
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
