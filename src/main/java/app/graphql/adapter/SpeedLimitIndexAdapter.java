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
 * one element of Route's speedLimitIndex list; startIndex, stopIndex and style are all left
 * unchecked and may be null.
 */
public final class SpeedLimitIndexAdapter implements b_2<VehicleDetailsQuery.SpeedLimitIndex> {
    public static final SpeedLimitIndexAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private SpeedLimitIndexAdapter() {
    }

    static {
        SpeedLimitIndexAdapter speedLimitIndexAdapter = new SpeedLimitIndexAdapter();
        INSTANCE = speedLimitIndexAdapter;
        RESPONSE_NAMES = o_2.l(new String[]{"startIndex", "stopIndex", "style"});
    }

    @Override
    public VehicleDetailsQuery.SpeedLimitIndex b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        Integer startIndex = null;
        Integer stopIndex = null;
        String style = null;
        while (true) {
            // indices follow RESPONSE_NAMES (0 startIndex, 1 stopIndex, 2 style); both Integer
            // fields use d_2.k, so a mismatched reorder would swap them without any error.
            int fieldIndex = reader.S0(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                startIndex = d_2.k.b(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                stopIndex = d_2.k.b(reader, customScalarAdapters);
            } else {
                // any other index returns, so an element with no known fields yields three nulls.
                if (fieldIndex != 2) {
                    return new VehicleDetailsQuery.SpeedLimitIndex(startIndex, stopIndex, style);
                }
                style = d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.SpeedLimitIndex value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("startIndex");
        // startIndex and stopIndex share the Integer adapter and are written in that order, before
        // style.
        G_2<Integer> scalarAdapter = d_2.k;
        scalarAdapter.a(writer, customScalarAdapters, value.getStartIndex());
        writer.f1("stopIndex");
        scalarAdapter.a(writer, customScalarAdapters, value.getStopIndex());
        writer.f1("style");
        d_2.i.a(writer, customScalarAdapters, value.getStyle());
    }
}
