/*
 * Converts the translationLanguage object of a decline-trip reason between JSON and
 * DeclineTripReasonsQuery.TranslationLanguage, which wraps one text string. fromJson keeps the
 * last text value it sees and requires one, and toJson writes that single field back.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.DeclineTripReasonsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * Same shape as TranslationTextAdapter, but builds a TranslationLanguage; "text" is required.
 */
public final class DeclineTripReasonsTranslationLanguageAdapter implements Adapter<DeclineTripReasonsQuery.TranslationLanguage> {
    /**
     * Shared stateless instance that DeclineTripReasonsReasonAdapter uses.
     */
    public static final DeclineTripReasonsTranslationLanguageAdapter INSTANCE = new DeclineTripReasonsTranslationLanguageAdapter();

    /**
     * One-entry list, so selectName can report only index 0 for a wanted field.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("text");

    private DeclineTripReasonsTranslationLanguageAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // A null reader or a null customScalarAdapters throws before any reading.
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Index 0 is the only field, and any other result ends the loop.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // If text appears twice, the later value overwrites the earlier one.
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Throws if "text" was never read, rather than building a TranslationLanguage with null.
        Intrinsics.checkNotNull(str);
        return new DeclineTripReasonsQuery.TranslationLanguage(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeclineTripReasonsQuery.TranslationLanguage value) throws IOException {
        // All three arguments are checked for null before anything is written.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("text");
        // Writes only the name and the value. The enclosing braces must already be open.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
