/*
 * Maps a JSON object with one "body" string to ActiveTrialTosQuery.TranslationLanguage and back
 * through a shared stateless INSTANCE. fromJson collects the last "body" value and requires it.
 * toJson writes only that field inside an object the caller has opened.
 */
package app.graphql.adapter;

import app.graphql.ActiveTrialTosQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class MessageBodyAdapter implements Adapter<ActiveTrialTosQuery.TranslationLanguage> {
    public static final MessageBodyAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private MessageBodyAdapter() {
    }

    static {
        MessageBodyAdapter messageBodyAdapter = new MessageBodyAdapter();
        INSTANCE = messageBodyAdapter;
        // "body" at index 0 is the only name fromJson accepts. Any other field never yields 0, so
        // it cannot keep the loop running.
        RESPONSE_NAMES = CollectionsKt.listOf("body");
    }

    @Override
    public ActiveTrialTosQuery.TranslationLanguage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop condition tests only for 0. For {"body":"Hi"} it reads "Hi" once and exits on
        // the next call. A second "body" key would overwrite the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // str is null here if "body" never arrived; Intrinsics.checkNotNull is applied before the value is built.
        Intrinsics.checkNotNull(str);
        return new ActiveTrialTosQuery.TranslationLanguage(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery.TranslationLanguage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("body");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
    }
}
