package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes LocatedEntityHolder.RangeModel. All three locals start as null.
 */
public final class RangeAdapter implements x0.b_2<LocatedEntityHolder.RangeModel> {
    public static final RangeAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        RangeAdapter rangeAdapter = new RangeAdapter();
        INSTANCE = rangeAdapter;
        // In b(): startIndex=0, stopIndex=1, style=2. The constructor takes them in this order,
        // not in the order the locals are declared.
        FIELD_NAMES = k5.o_2.l(new String[]{"startIndex", "stopIndex", "style"});
    }

    private RangeAdapter() {
    }

    @Override
    public LocatedEntityHolder.RangeModel b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String style = null;
        Integer startIndex = null;
        Integer stopIndex = null;
        while (true) {
            // Any index outside 0..2 returns the range. An absent bound stays null, so neither
            // bound is guaranteed to be set or ordered.
            int index = reader.S0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return new LocatedEntityHolder.RangeModel(startIndex, stopIndex, style);
                    }
                    x0.G_2<String> nullableStringAdapter = x0.d_2.i;
                    style = nullableStringAdapter.b(reader, customScalarAdapters);
                } else {
                    x0.G_2<Integer> nullableIntAdapter = x0.d_2.k;
                    stopIndex = nullableIntAdapter.b(reader, customScalarAdapters);
                }
            } else {
                x0.G_2<Integer> nullableIntAdapter2 = x0.d_2.k;
                startIndex = nullableIntAdapter2.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, LocatedEntityHolder.RangeModel value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("startIndex");
        x0.G_2<Integer> nullableIntAdapter = x0.d_2.k;
        nullableIntAdapter.a(writer, customScalarAdapters, value.getStartIndex());
        writer.f1("stopIndex");
        nullableIntAdapter.a(writer, customScalarAdapters, value.getStopIndex());
        // style goes last, after the two integer bounds.
        writer.f1("style");
        x0.d_2.i.a(writer, customScalarAdapters, value.getStyle());
    }
}
