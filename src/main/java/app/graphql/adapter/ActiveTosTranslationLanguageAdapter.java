/*
 * Converts ActiveTosQuery.TranslationLanguage, an object with one optional body string, to and
 * from JSON.
 */
package app.graphql.adapter;

import app.graphql.ActiveTosQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps a translation body of the active terms.
 */
public final class ActiveTosTranslationLanguageAdapter implements Adapter<ActiveTosQuery.TranslationLanguage> {
    public static final ActiveTosTranslationLanguageAdapter INSTANCE = new ActiveTosTranslationLanguageAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("body");

    private ActiveTosTranslationLanguageAdapter() {
    }

    @Override
    public ActiveTosQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Unlike the sibling adapters, neither method checks its parameters, so a null argument
        // fails only when it is first used.
        String body = null;
        while (true) {
            // Index 0 stores body and the loop continues. Any other index returns, so a missing
            // body key gives a TranslationLanguage with a null body, and a repeated key keeps the
            // last value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    body = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new ActiveTosQuery.TranslationLanguage(body);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTosQuery.TranslationLanguage value) throws IOException {
        // body is written even when null, as JSON null.
        writer.name("body");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getBody());
    }
}
