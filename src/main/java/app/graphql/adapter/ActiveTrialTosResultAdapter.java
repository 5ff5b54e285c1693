/*
 * Converts ActiveTrialTosQuery.ActiveTrialTos between JSON and its model: a required id plus
 * optional translation and translationLanguage objects. fromJson switches on the selectName index
 * against RESPONSE_NAMES and returns from the default case. toJson writes the three names in the
 * same order. translation is handled by ReplyBodyAdapter and translationLanguage by
 * MessageBodyAdapter, each inside ObjectAdapter and NullableAdapter on both the read and the write
 * side.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ActiveTrialTosQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * @see ActiveTrialTosQuery.ActiveTrialTos
 */
public final class ActiveTrialTosResultAdapter implements Adapter<ActiveTrialTosQuery.ActiveTrialTos> {

    public static final ActiveTrialTosResultAdapter INSTANCE = new ActiveTrialTosResultAdapter();

    /**
     * The case labels 0, 1 and 2 in fromJson match these positions, so the list order and the
     * switch must change together.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "id",
            "translation",
            "translationLanguage"
    });

    private ActiveTrialTosResultAdapter() {
    }

    @Override
    public ActiveTrialTosQuery.ActiveTrialTos fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        ActiveTrialTosQuery.Translation translation = null;
        ActiveTrialTosQuery.TranslationLanguage translationLanguage = null;

        while (true) {
            // Each case overwrites its local and breaks back into the loop, so a duplicate key
            // keeps its last value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    translation = new NullableAdapter<>(new ObjectAdapter<>(ReplyBodyAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    translationLanguage = new NullableAdapter<>(new ObjectAdapter<>(MessageBodyAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only id is required. An object without it throws a NullPointerException
                    // here, while absent nested objects stay null.
                    Intrinsics.checkNotNull(id);
                    return new ActiveTrialTosQuery.ActiveTrialTos(id, translation, translationLanguage);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery.ActiveTrialTos value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        // Null nested values are written as JSON null, so all three keys appear in the output.
        writer.name("translation");
        new NullableAdapter<>(new ObjectAdapter<>(ReplyBodyAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslation());
        writer.name("translationLanguage");
        new NullableAdapter<>(new ObjectAdapter<>(MessageBodyAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
