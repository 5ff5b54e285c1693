package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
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
 * neither id nor location goes through l_2.b, so a StopPoint may be built with both null.
 */
public final class StopPointAdapter implements b_2<TripDetailsQuery.StopPoint> {
    public static final StopPointAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StopPointAdapter() {
    }

    static {
        StopPointAdapter stopPointAdapter = new StopPointAdapter();
        INSTANCE = stopPointAdapter;
        RESPONSE_NAMES = o_2.l(new String[]{"id", "location"});
    }

    @Override
    public TripDetailsQuery.StopPoint b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        TripDetailsQuery.Location1 location1 = null;
        while (true) {
            int fieldIndex = reader.S0(RESPONSE_NAMES);
            if (fieldIndex != 0) {
                // any index other than 0 or 1 returns with whatever was seen so far.
                if (fieldIndex != 1) {
                    return new TripDetailsQuery.StopPoint(id, location1);
                }
                // location uses d_2.c(..., true) rather than the d_2.d(..., false, 1, null) form
                // seen elsewhere; a() uses the same d_2.c wrapping, and the two must stay matched.
                location1 = (TripDetailsQuery.Location1) d_2.b(d_2.c(TripLocationAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            } else {
                id = d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.StopPoint value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("location");
        d_2.b(d_2.c(TripLocationAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }
}
