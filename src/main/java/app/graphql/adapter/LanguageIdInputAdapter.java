package app.graphql.adapter;

import app.graphql.DeclineTripReasonsQuery;

import java.io.IOException;

/**
 * Write-only adapter for the languageId variable of DeclineTripReasonsQuery.
 */
public final class LanguageIdInputAdapter implements x0.b_2<DeclineTripReasonsQuery> {

    public static final LanguageIdInputAdapter INSTANCE = new LanguageIdInputAdapter();

    private LanguageIdInputAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Reading is never supported. This type only appears as input, so every read call fails.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DeclineTripReasonsQuery value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("languageId");
        x0.d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
    }
}
