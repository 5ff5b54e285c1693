/*
 * Builds VehicleDetailsQuery.TranslationLanguage from one required-string text field and writes
 * that field back under the same name. The object's braces are handled by the caller, as in the
 * translation adapter.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleDetailsQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps a decline reason text in VehicleDetailsQuery.
 */
public final class VehicleTranslationLanguageAdapter implements Adapter<VehicleDetailsQuery.TranslationLanguage> {
    public static final VehicleTranslationLanguageAdapter INSTANCE = new VehicleTranslationLanguageAdapter();

    /**
     * With a single name, selectName can only return 0 for text or -1 once the object is
     * exhausted, so no other case can arise.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("text");

    private VehicleTranslationLanguageAdapter() {
    }

    @Override
    public VehicleDetailsQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String text = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // A JSON null for text makes this read fail rather than store null.
                    text = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // If text never appeared, TranslationLanguage is still built, with null text.
                    return new VehicleDetailsQuery.TranslationLanguage(text);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.TranslationLanguage value) throws IOException {
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
