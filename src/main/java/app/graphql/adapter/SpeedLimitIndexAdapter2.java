package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import com.obromex.dravora.TripDetailsQuery;
import k5.o_2;
import x0.G_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * @see TripDetailsQuery.SpeedLimitIndex
 */
public final class SpeedLimitIndexAdapter2 implements b_2<TripDetailsQuery.SpeedLimitIndex> {

    public static final SpeedLimitIndexAdapter2 INSTANCE = new SpeedLimitIndexAdapter2();

    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{
            "startIndex",
            "stopIndex",
            "style"
    });

    private SpeedLimitIndexAdapter2() {
    }

    @Override
    public TripDetailsQuery.SpeedLimitIndex b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        Integer startIndex = null;
        Integer stopIndex = null;
        String style = null;

        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    startIndex = d_2.k.b(reader, customScalarAdapters);
                    break;
                case 1:
                    stopIndex = d_2.k.b(reader, customScalarAdapters);
                    break;
                case 2:
                    style = d_2.i.b(reader, customScalarAdapters);
                    break;
                default:
                    return new TripDetailsQuery.SpeedLimitIndex(startIndex, stopIndex, style);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.SpeedLimitIndex value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("startIndex");
        G_2<Integer> scalarAdapter = d_2.k;
        scalarAdapter.a(writer, customScalarAdapters, value.getStartIndex());
        writer.f1("stopIndex");
        scalarAdapter.a(writer, customScalarAdapters, value.getStopIndex());
        writer.f1("style");
        d_2.i.a(writer, customScalarAdapters, value.getStyle());
    }
}
