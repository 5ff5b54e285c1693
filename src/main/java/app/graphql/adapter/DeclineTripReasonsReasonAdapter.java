/*
 * Converts one decline-trip reason between JSON and DeclineTripReasonsQuery.DeclineTripReason.
 * fromJson collects id, translation and translationLanguage in whatever order they arrive and
 * builds the reason once no listed field remains. Only id is required. The nested objects go
 * through NullableAdapter and ObjectAdapter wrappers around TranslationTextAdapter and
 * DeclineTripReasonsTranslationLanguageAdapter, and toJson writes the three fields back the same
 * way.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.DeclineTripReasonsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * A decline-trip reason with a required "id" and optional nested "translation" and
 * "translationLanguage" objects, each delegated to its own adapter.
 */
public final class DeclineTripReasonsReasonAdapter implements Adapter<DeclineTripReasonsQuery.DeclineTripReason> {
    /**
     * Single shared instance. The adapter keeps no state between calls.
     */
    public static final DeclineTripReasonsReasonAdapter INSTANCE = new DeclineTripReasonsReasonAdapter();

    /**
     * The indices 0, 1 and 2 tested in fromJson follow this order.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "translation", "translationLanguage"});

    private DeclineTripReasonsReasonAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery.DeclineTripReason fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both arguments must be non-null, and checkNotNullParameter throws before any reading
        // starts.
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        DeclineTripReasonsQuery.Translation translation = null;
        DeclineTripReasonsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            // The index is stored once because the if chain below compares it up to three times.
            int iSelectName = reader.selectName(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                // id uses the non-null StringAdapter, so its value must be a string.
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // The wrapper chain around TranslationTextAdapter must match the one in the
                // writer. The nested adapter itself requires "text".
                translation = (DeclineTripReasonsQuery.Translation) new NullableAdapter<>(new ObjectAdapter<>(TranslationTextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0, 1 or 2 means the fields are done. For example, keys
                // arriving as id, translationLanguage, translation give 0, 2 and 1, and the next
                // call ends here.
                if (iSelectName != 2) {
                    // Only "id" is checked, so a reason with no translation or language is kept
                    // with nulls.
                    Intrinsics.checkNotNull(str);
                    return new DeclineTripReasonsQuery.DeclineTripReason(str, translation, translationLanguage);
                }
                // Index 2 reaches this line past the early-return check, and then the loop reads
                // the next key.
                translationLanguage = (DeclineTripReasonsQuery.TranslationLanguage) new NullableAdapter<>(new ObjectAdapter<>(DeclineTripReasonsTranslationLanguageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeclineTripReasonsQuery.DeclineTripReason value) throws IOException {
        // The writer checks its three arguments the same way, so a null value fails before
        // anything is written.
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // id is written with the non-null StringAdapter, just as it is read.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        // Uses the same chains as the reader, field by field, in RESPONSE_FIELDS order.
        new NullableAdapter<>(new ObjectAdapter<>(TranslationTextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        // A null translationLanguage is written as JSON null.
        new NullableAdapter<>(new ObjectAdapter<>(DeclineTripReasonsTranslationLanguageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
