/*
 * Maps a JSON object with a single "body" string to ActiveTrialTosQuery.Translation and back,
 * through one shared stateless INSTANCE. fromJson keeps the last "body" it reads and throws if
 * none was present. toJson writes the field into an object the caller has already opened.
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

public final class ReplyBodyAdapter implements Adapter<ActiveTrialTosQuery.Translation> {
    public static final ReplyBodyAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private ReplyBodyAdapter() {
    }

    static {
        ReplyBodyAdapter replyBodyAdapter = new ReplyBodyAdapter();
        INSTANCE = replyBodyAdapter;
        // The only accepted name sits at index 0, which is the value the loop in fromJson tests
        // for. Field names outside this list never yield 0.
        RESPONSE_NAMES = CollectionsKt.listOf("body");
    }

    @Override
    public ActiveTrialTosQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // For {"body":"Thanks"} the loop runs once and str is "Thanks". With two "body" keys, the
        // second value replaces the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // str is still null here if no "body" was read before the loop ended; it passes through
        // Intrinsics.checkNotNull before the Translation is built.
        Intrinsics.checkNotNull(str);
        return new ActiveTrialTosQuery.Translation(str);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActiveTrialTosQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The non-null StringAdapter is used, matching the null check on the read side.
        writer.name("body");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
    }
}
