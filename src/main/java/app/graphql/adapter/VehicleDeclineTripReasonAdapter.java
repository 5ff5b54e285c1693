/*
 * Reads and writes VehicleDetailsQuery.DeclineTripReason from an object with a required "id"
 * string and two optional nested objects. "translation" is delegated to VehicleTranslationAdapter
 * and "translationLanguage" to VehicleTranslationLanguageAdapter, each through a NullableAdapter
 * over an unbuffered ObjectAdapter. fromJson accepts the fields in any order and requires only id
 * before building the result. toJson writes id, then translation, then translationLanguage. The
 * structure matches DeclineTripReasonAdapter, but this adapter works on the VehicleDetailsQuery
 * types.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class VehicleDeclineTripReasonAdapter implements com.apollographql.apollo3.api.Adapter<VehicleDetailsQuery.DeclineTripReason> {
    public static final VehicleDeclineTripReasonAdapter INSTANCE = new VehicleDeclineTripReasonAdapter();
    /**
     * selectName indices follow this order: 0 is id, 1 is translation and 2 is
     * translationLanguage. Reordering the list would change which branch handles which field.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "translation", "translationLanguage");

    private VehicleDeclineTripReasonAdapter() {
    }

    @Override
    public VehicleDetailsQuery.DeclineTripReason fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Both nested values start as null and may stay null. Only str, which holds id, must be
        // set before construction.
        VehicleDetailsQuery.Translation translation = null;
        String str = null;
        VehicleDetailsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                translation = (VehicleDetailsQuery.Translation) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleTranslationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                Intrinsics.checkNotNull(str);
                // If "id" never arrived, the preceding checkNotNull throws a NullPointerException
                // and no DeclineTripReason is returned.
                return new VehicleDetailsQuery.DeclineTripReason(str, translation, translationLanguage);
            } else {
                // JSON null gives a null translationLanguage; otherwise the object's fields are
                // read by VehicleTranslationLanguageAdapter.
                translationLanguage = (VehicleDetailsQuery.TranslationLanguage) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleTranslationLanguageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.DeclineTripReason value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("translation");
        // The same wrapper pairs as in fromJson, so a null nested value is written as JSON null.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleTranslationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleTranslationLanguageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
