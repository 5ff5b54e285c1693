/*
 * Converts TripDetailsQuery.TranslationLanguage, which holds a single required text string,
 * between JSON and the model. fromJson reads the members of an already opened object until
 * selectName returns -1 and then requires that text was found; toJson writes the text key back.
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

public final class TranslationLanguageAdapter implements Adapter<TripDetailsQuery.TranslationLanguage> {

    public static final TranslationLanguageAdapter INSTANCE = new TranslationLanguageAdapter();

    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("text");

    private TranslationLanguageAdapter() {
    }

    @Override
    public TripDetailsQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            // StringAdapter is the non-null string adapter, so unlike the nullable adapters used
            // elsewhere it does not turn JSON null into a null value.
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If the text key is absent, str is still null at this point and checkNotNull throws a
        // NullPointerException instead of returning an object.
        Intrinsics.checkNotNull(str);
        return new TripDetailsQuery.TranslationLanguage(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.TranslationLanguage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
