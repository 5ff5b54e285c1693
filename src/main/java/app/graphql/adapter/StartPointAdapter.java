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

public final class StartPointAdapter implements b_2<TripDetailsQuery.StartPoint> {
    public static final StartPointAdapter INSTANCE = new StartPointAdapter();

    /**
     * Cases 0 and 1 follow this list order.
     */
    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{"id", "location"});

    private StartPointAdapter() {
    }

    @Override
    public TripDetailsQuery.StartPoint b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        String id = null;
        TripDetailsQuery.Location location = null;

loop:
        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    // id uses d_2.i, not the d_2.a used for ids in the other adapters here, and
                    // gets no l_2.b check.
                    id = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // This location wrapping must match the writer below.
                    location = (TripDetailsQuery.Location) d_2.b(d_2.c(TripDetailsLocationAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // Either field may be null if its key never appears.
        return new TripDetailsQuery.StartPoint(id, location);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.StartPoint value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("location");
        d_2.b(d_2.c(TripDetailsLocationAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }

}
