package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.ActiveTosQuery;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;

/**
 * @see ActiveTosQuery
 */
public final class LanguageIdInputAdapter2 implements b_2<ActiveTosQuery> {

    public static final LanguageIdInputAdapter2 INSTANCE = new LanguageIdInputAdapter2();

    private LanguageIdInputAdapter2() {
    }

    @Override
    public ActiveTosQuery b(f_2 reader, t_2 customScalarAdapters) {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTosQuery value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("languageId");
        d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
    }
}
