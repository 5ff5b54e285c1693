/*
 * Converts TripsQuery.DeclineTripReason, an object with a required string "id" and two optional
 * nested objects: "translation" (parsed by TripsTranslationAdapter) and "translationLanguage"
 * (parsed by TripsTranslationLanguageAdapter). fromJson reads the fields in any order by the index
 * selectName returns. When a result outside 0–2 ends the object, it checks only id. toJson writes
 * all three keys, emitting JSON null for absent nested objects.
 */
package app.graphql.adapter;

import app.graphql.TripsQuery;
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

public final class TripsDeclineTripReasonAdapter implements Adapter<TripsQuery.DeclineTripReason> {
    public static final TripsDeclineTripReasonAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private TripsDeclineTripReasonAdapter() {
    }

    static {
        TripsDeclineTripReasonAdapter tripsDeclineTripReasonAdapter = new TripsDeclineTripReasonAdapter();
        INSTANCE = tripsDeclineTripReasonAdapter;
        // Index 0 is "id", 1 is "translation" and 2 is "translationLanguage"; the nested branches
        // in fromJson rely on these positions.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "translation", "translationLanguage"});
    }

    @Override
    public TripsQuery.DeclineTripReason fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        TripsQuery.Translation translation = null;
        // Both nested values start null and stay so when their keys are missing, which the
        // constructor accepts.
        TripsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Any other index ends the object. For example, {"id":"r1","translation":null}
                    // gives DeclineTripReason("r1", null, null).
                    if (selectName != 2) {
                        // Only id is required; a reason without "id" throws here.
                        Intrinsics.checkNotNull(id);
                        return new TripsQuery.DeclineTripReason(id, translation, translationLanguage);
                    }
                    // Index 2: NullableAdapter handles JSON null. Otherwise ObjectAdapter opens
                    // the nested object so TripsTranslationLanguageAdapter can read its fields.
                    translationLanguage = new NullableAdapter<>(new ObjectAdapter<>(TripsTranslationLanguageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    // Index 1 follows the same null-or-object pattern, delegating to
                    // TripsTranslationAdapter.
                    translation = new NullableAdapter<>(new ObjectAdapter<>(TripsTranslationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                // Index 0 uses the non-null string adapter because id is required.
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.DeclineTripReason value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Keys are written in RESPONSE_NAMES order, although fromJson does not depend on the
        // order.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        new NullableAdapter<>(new ObjectAdapter<>(TripsTranslationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        new NullableAdapter<>(new ObjectAdapter<>(TripsTranslationLanguageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
