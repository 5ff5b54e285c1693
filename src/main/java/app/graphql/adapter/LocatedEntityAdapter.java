package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes LocatedEntityModel: an id plus a nested location.
 */
public final class LocatedEntityAdapter implements x0.b_2<LocatedEntityHolder.LocatedEntityModel> {
    public static final LocatedEntityAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        LocatedEntityAdapter locatedEntityAdapter = new LocatedEntityAdapter();
        INSTANCE = locatedEntityAdapter;
        // In b(): id=0, location=1.
        FIELD_NAMES = k5.o_2.l(new String[]{"id", "location"});
    }

    private LocatedEntityAdapter() {
    }

    @Override
    public LocatedEntityHolder.LocatedEntityModel b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        LocatedEntityHolder.LocationData locationData = null;
        while (true) {
            // Any index outside 0..1 returns the model. An absent id or location stays null.
            int index = reader.S0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new LocatedEntityHolder.LocatedEntityModel(id, locationData);
                }
                // The location wrapper passes true as its second argument, unlike the d(...,
                // false, ...) pattern elsewhere. a() builds the identical wrapper, so both
                // directions match.
                locationData = (LocatedEntityHolder.LocationData) x0.d_2.b(x0.d_2.c(LocationDataAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            } else {
                x0.G_2<String> nullableStringAdapter = x0.d_2.i;
                id = nullableStringAdapter.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, LocatedEntityHolder.LocatedEntityModel value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        x0.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("location");
        x0.d_2.b(x0.d_2.c(LocationDataAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }
}
