package app.graphql.adapter;

import app.graphql.ActiveTrialTosQuery;

import B0.f_2;
import B0.g_2;

import k5.o_2;

import x0.b_2;
import x0.d_2;
import x0.t_2;

import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * Stateless singleton for the query's root data.
 */
public final class ActiveTrialTosAdapter implements b_2<ActiveTrialTosQuery.Data> {
    public static final ActiveTrialTosAdapter INSTANCE = new ActiveTrialTosAdapter();

    /**
     * Single field; case 0 is its index here.
     */
    private static final List<String> RESPONSE_NAMES = o_2.d("activeTrialTos");

    private ActiveTrialTosAdapter() {
    }

    @Override
    public ActiveTrialTosQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        ActiveTrialTosQuery.ActiveTrialTos activeTrialTos = null;

loop:
        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    // Wrapped identically in the writer; keep the two in step.
                    activeTrialTos = (ActiveTrialTosQuery.ActiveTrialTos) d_2.b(d_2.d(TranslationAdapter6.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // activeTrialTos stays null if the key never appears; nothing checks it before
        // construction.
        return new ActiveTrialTosQuery.Data(activeTrialTos);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTrialTosQuery.Data value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        writer.f1("activeTrialTos");
        d_2.b(d_2.d(TranslationAdapter6.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getActiveTrialTos());
    }

}
