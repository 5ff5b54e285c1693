package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.GeofenceInput.PlaceRef;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes GeofenceInput.PlaceRef, which has the single key id.
 */
public final class PlaceRefAdapter implements Adapter<PlaceRef> {
    public static final PlaceRefAdapter INSTANCE = new PlaceRefAdapter();
    private static final List<String> FIELD_NAMES = o_2.d( "id");

    private PlaceRefAdapter() {
    }

    @Override // x0.Adapter
    public PlaceRef fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop runs while reader.S0 returns 0, so a repeated id keeps the last value. Any
        // other value ends reading.
        while (reader.S0(FIELD_NAMES) == 0) {
            str = Adapters.a.fromJson(reader, customScalarAdapters);
        }
        // id is the only field, and it goes through Intrinsics.b before PlaceRef is built.
        Intrinsics.b(str);
        return new PlaceRef(str);
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, PlaceRef value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("id");
        Adapters.a.toJson(responseWriter, customScalarAdapters, value.getId());
    }
}
