package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;

import java.io.IOException;
import java.util.List;

/**
 * Root data adapter for TripDetailsQuery. Its only field, currentUser, is parsed by
 * TripDetailsCurrentUserAdapter.
 */
public final class TripDetailsDataAdapter implements x0.b_2<TripDetailsQuery.Data> {

    public static final TripDetailsDataAdapter INSTANCE = new TripDetailsDataAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.d("currentUser");

    private TripDetailsDataAdapter() {
    }

    @Override
    public TripDetailsQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        TripDetailsQuery.CurrentUser currentUser = null;
        // A missing currentUser gives Data with null. The first other name ends reading.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            currentUser = (TripDetailsQuery.CurrentUser) x0.d_2.b(x0.d_2.d(TripDetailsCurrentUserAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new TripDetailsQuery.Data(currentUser);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, TripDetailsQuery.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("currentUser");
        // Built the same way as in reading, so a change to one must be made to both.
        x0.d_2.b(x0.d_2.d(TripDetailsCurrentUserAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    }
}
