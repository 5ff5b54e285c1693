/*
 * Reads and writes TripDetailsQuery.DeclineTripReason, whose JSON object has a required "id"
 * string and two optional nested objects, "translation" and "translationLanguage". Each nested
 * object goes to TranslationAdapter or TranslationLanguageAdapter through a NullableAdapter over
 * an unbuffered ObjectAdapter. That pair turns JSON null into a null field and otherwise enters
 * the object before delegating. fromJson collects the fields in whatever order they arrive, checks
 * id and then constructs the result. toJson writes the three fields in list order.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class DeclineTripReasonAdapter implements com.apollographql.apollo3.api.Adapter<TripDetailsQuery.DeclineTripReason> {
    public static final DeclineTripReasonAdapter INSTANCE = new DeclineTripReasonAdapter();
    /**
     * The list order fixes the selectName indices: 0 is id, 1 is translation and 2 is
     * translationLanguage.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "translation", "translationLanguage");

    private DeclineTripReasonAdapter() {
    }

    @Override
    public TripDetailsQuery.DeclineTripReason fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The two nested values may stay null without error. Only str, the id, is checked before
        // construction.
        TripDetailsQuery.Translation translation = null;
        String str = null;
        TripDetailsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                translation = (TripDetailsQuery.Translation) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TranslationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                Intrinsics.checkNotNull(str);
                return new TripDetailsQuery.DeclineTripReason(str, translation, translationLanguage);
            } else {
                // If a field appears twice, the later value overwrites the earlier one, here and
                // in each branch.
                translationLanguage = (TripDetailsQuery.TranslationLanguage) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TranslationLanguageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripDetailsQuery.DeclineTripReason value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        // NullableAdapter writes JSON null for a null translation and calls the inner adapter only
        // for a present one.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TranslationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TranslationLanguageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
