package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import B0.f_2;
import B0.g_2;
import k5.o_2;
import x0.G_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * none of id, main or speedLimitIndex goes through l_2.b, so a Route may be built with any of them
 * null.
 */
public final class RouteAdapter implements b_2<VehicleDetailsQuery.Route> {
    public static final RouteAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private RouteAdapter() {
    }

    static {
        RouteAdapter routeAdapter = new RouteAdapter();
        INSTANCE = routeAdapter;
        RESPONSE_NAMES = o_2.l(new String[]{"id", "main", "speedLimitIndex"});
    }

    @Override
    public VehicleDetailsQuery.Route b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String main = null;
        List list = null;
        while (true) {
            int fieldIndex = reader.S0(RESPONSE_NAMES);
            // branch numbers follow RESPONSE_NAMES (0 id, 1 main, 2 speedLimitIndex); any other
            // index returns the Route.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        return new VehicleDetailsQuery.Route(id, main, list);
                    }
                    // this nested wrapping around SpeedLimitIndexAdapter must stay identical to
                    // the one in a(), or the read and write shapes diverge.
                    list = (List) d_2.b(d_2.a(d_2.b(d_2.d(SpeedLimitIndexAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
                } else {
                    main = d_2.i.b(reader, customScalarAdapters);
                }
            } else {
                id = d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Route value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("id");
        // id and main are handled by d_2.i here, not d_2.a as in the single-field adapters; b()
        // uses d_2.i too.
        G_2<String> scalarAdapter = d_2.i;
        scalarAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("main");
        scalarAdapter.a(writer, customScalarAdapters, value.getMain());
        writer.f1("speedLimitIndex");
        d_2.b(d_2.a(d_2.b(d_2.d(SpeedLimitIndexAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getSpeedLimitIndex());
    }
}
