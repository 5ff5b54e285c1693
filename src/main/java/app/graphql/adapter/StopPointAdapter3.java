package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.LocatedEntityHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a stop point as an object with "id" and "location". It keeps no per-call state,
 * so one shared instance serves every call.
 */
public final class StopPointAdapter3 implements b_2<LocatedEntityHolder.StopPoint> {
    public static final StopPointAdapter3 INSTANCE = new StopPointAdapter3();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "location"});

    private StopPointAdapter3() {
    }

    @Override
    public LocatedEntityHolder.StopPoint b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        LocatedEntityHolder.Location location = null;
        while (true) {
            // Branch numbers are positions in RESPONSE_FIELDS, so reordering the list means
            // renumbering these branches. Any other result ends the loop. A field seen twice keeps
            // its last value, and a missing one stays null, since neither field is checked.
            int iSelectName = reader.S0(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = d_2.i.b(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    return new LocatedEntityHolder.StopPoint(str, location);
                }
                location = (LocatedEntityHolder.Location) d_2.b(d_2.c(LocationNodeAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, LocatedEntityHolder.StopPoint value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("location");
        // The wrapper chain around LocationNodeAdapter must match the one in the reader for the
        // two to agree.
        d_2.b(d_2.c(LocationNodeAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }
}
