package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;

import java.io.IOException;

/**
 * Serializes the variables of ActiveExtendedTosQuery and nothing else.
 */
public final class LanguageInputAdapter2 implements x0.b_2<ActiveExtendedTosQuery> {
    public static final LanguageInputAdapter2 INSTANCE = new LanguageInputAdapter2();

    private LanguageInputAdapter2() {
    }

    /**
     * This side is write-only, so any attempt to read a response with this adapter fails at once.
     */
    @Override
    public ActiveExtendedTosQuery b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActiveExtendedTosQuery value) throws IOException {
        writer.f1("languageId");
        x0.d_2.a.a(writer, customScalarAdapters, value.getLanguageId());
    }
}
