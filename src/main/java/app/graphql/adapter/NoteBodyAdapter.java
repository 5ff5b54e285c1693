package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Maps ActiveExtendedTosQuery.TranslationLanguage, which carries a single body string.
 */
public final class NoteBodyAdapter implements x0.b_2<ActiveExtendedTosQuery.TranslationLanguage> {
    public static final NoteBodyAdapter INSTANCE = new NoteBodyAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("body");

    private NoteBodyAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.TranslationLanguage b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else {
                // An object without body fails here rather than holding a null body. A repeated
                // body keeps the last value.
                Intrinsics.checkNotNull(str);
                return new ActiveExtendedTosQuery.TranslationLanguage(str);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActiveExtendedTosQuery.TranslationLanguage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The single key written matches RESPONSE_NAMES, so output from a can be parsed again by
        // b.
        writer.f1("body");
        x0.d_2.a.a(writer, customScalarAdapters, value.getBody());
    }
}
