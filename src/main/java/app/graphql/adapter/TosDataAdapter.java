package app.graphql.adapter;

import app.graphql.ActiveTosQuery;

import java.io.IOException;
import java.util.List;

public final class TosDataAdapter implements x0.b_2<ActiveTosQuery.Data> {
    public static final TosDataAdapter INSTANCE = new TosDataAdapter();
    private static final List<String> RESPONSE_NAMES = k5.o_2.d("activeTos");

    private TosDataAdapter() {
    }

    @Override
    public ActiveTosQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        ActiveTosQuery.ActiveTos activeTos = null;
        // A repeated activeTos overwrites the earlier one. When the key is absent, Data carries
        // null, as no check follows.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            activeTos = (ActiveTosQuery.ActiveTos) x0.d_2.b(x0.d_2.d(TosEntryAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new ActiveTosQuery.Data(activeTos);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActiveTosQuery.Data value) throws IOException {
        writer.f1("activeTos");
        // Uses the same wrapped TosEntryAdapter as b, so reading and writing treat activeTos
        // alike.
        x0.d_2.b(x0.d_2.d(TosEntryAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getActiveTos());
    }
}
