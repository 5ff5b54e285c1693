/*
 * Maps ContentPageQuery.Translation to and from a JSON object with one required string, "body".
 * Its logic matches ContentPageBodyAdapter except for the result type. fromJson collects the field
 * in a loop and rejects input where it is missing. toJson writes the single pair into an object
 * the caller opens.
 */
package app.graphql.adapter;

import app.graphql.ContentPageQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ContentPageTextAdapter implements Adapter<ContentPageQuery.Translation> {
    public static final ContentPageTextAdapter INSTANCE;
    /**
     * Field list for selectName. Only index 0 ("body") is handled, and any other result ends the
     * read.
     */
    private static final List<String> RESPONSE_NAMES;

    private ContentPageTextAdapter() {
    }

    static {
        ContentPageTextAdapter contentPageTextAdapter = new ContentPageTextAdapter();
        INSTANCE = contentPageTextAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("body");
    }

    @Override
    public ContentPageQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Null until "body" is read; the check after the loop depends on this starting value.
        String body = null;
        // If "body" occurs twice, the later value overwrites the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            body = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Throws if no "body" was seen, so Translation is never built with a null body.
        Intrinsics.checkNotNull(body);
        return new ContentPageQuery.Translation(body);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentPageQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Emits only the key and value. Opening and closing the surrounding object is the caller's
        // job.
        writer.name("body");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getBody());
    }
}
