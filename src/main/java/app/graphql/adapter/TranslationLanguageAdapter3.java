package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.DeclineTripReasonsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Same shape as TranslationTextAdapter, but builds a TranslationLanguage; "text" is required.
 */
public final class TranslationLanguageAdapter3 implements b_2<DeclineTripReasonsQuery.TranslationLanguage> {
    public static final TranslationLanguageAdapter3 INSTANCE = new TranslationLanguageAdapter3();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("text");

    private TranslationLanguageAdapter3() {
    }

    @Override
    public DeclineTripReasonsQuery.TranslationLanguage b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Index 0 is the only field, and any other result ends the loop.
        while (reader.S0(RESPONSE_FIELDS) == 0) {
            str = d_2.a.b(reader, customScalarAdapters);
        }
        // Throws if "text" was never read, rather than building a TranslationLanguage with null.
        Intrinsics.checkNotNull(str);
        return new DeclineTripReasonsQuery.TranslationLanguage(str);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, DeclineTripReasonsQuery.TranslationLanguage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("text");
        d_2.a.a(writer, customScalarAdapters, value.getText());
    }
}
