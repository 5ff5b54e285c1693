package app.graphql.adapter;

import app.graphql.ActiveTrialTosQuery;
import B0.f_2;
import B0.g_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;

/**
 * only the write side is usable; it writes the query's languageId as a single "languageId" entry.
 */
public final class LanguageInputAdapter implements b_2<ActiveTrialTosQuery> {
    public static final LanguageInputAdapter INSTANCE;

    private LanguageInputAdapter() {
    }

    static {
        LanguageInputAdapter languageInputAdapter = new LanguageInputAdapter();
        INSTANCE = languageInputAdapter;
    }

    @Override
    public ActiveTrialTosQuery b(f_2 reader, t_2 customScalarAdapters) {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // reading always throws IllegalStateException, so this adapter cannot parse a response.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTrialTosQuery value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("languageId");
        d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
    }
}
