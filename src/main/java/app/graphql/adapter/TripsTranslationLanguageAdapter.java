/*
 * Converts a translation-language object holding one text string between JSON and
 * TripsQuery.TranslationLanguage.
 */
package app.graphql.adapter;

import app.graphql.TripsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps a decline reason text in TripsQuery.
 */
public final class TripsTranslationLanguageAdapter implements Adapter<TripsQuery.TranslationLanguage> {
    public static final TripsTranslationLanguageAdapter INSTANCE = new TripsTranslationLanguageAdapter();

    /**
     * This list has only text, so selectName returns 0 for it, and any other result ends fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("text");

    private TripsTranslationLanguageAdapter() {
    }

    @Override
    public TripsQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String text = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Read with the non-null StringAdapter. A later text key replaces an earlier
                    // one.
                    text = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing text key reaches the constructor as null.
                    return new TripsQuery.TranslationLanguage(text);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.TranslationLanguage value) throws IOException {
        // Writes only the name/value pair; ObjectAdapter or another caller supplies the braces.
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
