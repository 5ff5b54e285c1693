package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;

import java.io.IOException;
import java.util.List;

/**
 * Maps TripDetailsQuery.CurrentUser: an id, plus a driver parsed by TripDetailsDriverAdapter.
 */
public final class TripDetailsCurrentUserAdapter implements x0.b_2<TripDetailsQuery.CurrentUser> {

    public static final TripDetailsCurrentUserAdapter INSTANCE = new TripDetailsCurrentUserAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"id", "driver"});

    private TripDetailsCurrentUserAdapter() {
    }

    @Override
    public TripDetailsQuery.CurrentUser b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripDetailsQuery.Driver driver = null;
        while (true) {
            int nameIndex = reader.S0(RESPONSE_NAMES);
            if (nameIndex == 0) {
                str = x0.d_2.i.b(reader, customScalarAdapters);
            } else if (nameIndex != 1) {
                return new TripDetailsQuery.CurrentUser(str, driver);
            } else {
                driver = (TripDetailsQuery.Driver) x0.d_2.b(x0.d_2.d(TripDetailsDriverAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, TripDetailsQuery.CurrentUser value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        x0.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("driver");
        // Fields are written in the order id, driver, matching RESPONSE_NAMES.
        x0.d_2.b(x0.d_2.d(TripDetailsDriverAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
