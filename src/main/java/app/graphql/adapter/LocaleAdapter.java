package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.ContentPageQuery;
import java.io.IOException;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Serialises ContentPageQuery as name and languageId. It can only write.
 */
public final class LocaleAdapter implements Adapter<ContentPageQuery> {
    public static final LocaleAdapter INSTANCE = new LocaleAdapter();

    private LocaleAdapter() {
    }

    @Override // x0.Adapter
    public ContentPageQuery fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // Reading always throws, so this adapter must never be used to parse a response.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, ContentPageQuery value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("name");
        // Both fields share the one String adapter, Adapters.a.
        Adapter<String> adapter = Adapters.a;
        adapter.toJson(responseWriter, customScalarAdapters, value.getName());
        responseWriter.f1("languageId");
        adapter.toJson(responseWriter, customScalarAdapters, value.getLanguageId());
    }
}
