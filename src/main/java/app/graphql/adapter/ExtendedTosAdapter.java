package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the query's Data object, whose only field is activeExtendedTos. One shared
 * INSTANCE serves all calls, and the class keeps no state.
 */
public final class ExtendedTosAdapter implements x0.b_2<ActiveExtendedTosQuery.Data> {
    public static final ExtendedTosAdapter INSTANCE = new ExtendedTosAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("activeExtendedTos");

    private ExtendedTosAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ActiveExtendedTosQuery.ActiveExtendedTos activeExtendedTos = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            // If the field repeats, the last value wins. If it never appears, Data gets null.
            if (iSelectName == 0) {
                activeExtendedTos = (ActiveExtendedTosQuery.ActiveExtendedTos) x0.d_2.b(x0.d_2.d(ActiveExtendedTosAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                return new ActiveExtendedTosQuery.Data(activeExtendedTos);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActiveExtendedTosQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key must go out before its value, or the value is written without a name.
        writer.f1("activeExtendedTos");
        x0.d_2.b(x0.d_2.d(ActiveExtendedTosAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getActiveExtendedTos());
    }
}
