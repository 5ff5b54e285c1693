/*
 * Serializes the variables of ContentPageQuery as two string pairs, name and languageId, and only
 * writes, since fromJson refuses every input. toJson emits names and values without opening an
 * object, so the caller must already have begun one on the writer.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ContentPageQuery;
import java.io.IOException;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleAdapter implements Adapter<ContentPageQuery> {
    public static final LocaleAdapter INSTANCE = new LocaleAdapter();

    private LocaleAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public ContentPageQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reading is never supported. After the null checks, every call throws
        // IllegalStateException without consuming anything from reader.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, ContentPageQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Keys go out in the fixed order name, then languageId. Both use the plain StringAdapter
        // with no NullableAdapter wrapper.
        responseWriter.name("name");
        // Both fields share the one String adapter, Adapters.StringAdapter.
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(responseWriter, customScalarAdapters, value.getName());
        responseWriter.name("languageId");
        adapter.toJson(responseWriter, customScalarAdapters, value.getLanguageId());
    }
}
