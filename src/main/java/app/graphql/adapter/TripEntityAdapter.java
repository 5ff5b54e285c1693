package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Maps a trip entity: id, a list of events and a location, none of which is checked for presence.
 */
public final class TripEntityAdapter implements x0.b_2<TripDetailsQuery.Entity> {
    public static final TripEntityAdapter INSTANCE = new TripEntityAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "events", "location");

    private TripEntityAdapter() {
    }

    @Override
    public TripDetailsQuery.Entity b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        List list = null;
        TripDetailsQuery.Location2 location2 = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // Unlike the other id fields, this one has no null check, so an entity without id
                // is built with a null id.
                str = x0.d_2.i.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // Each events element goes through the same x0.d_2.i used for id. The list itself
                // stays null if the field is missing.
                list = (List) x0.d_2.b(x0.d_2.a(x0.d_2.i)).b(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                return new TripDetailsQuery.Entity(str, list, location2);
            } else {
                // location is wrapped with the true flag, the same form ReverseGeocodingAdapter
                // uses for its result.
                location2 = (TripDetailsQuery.Location2) x0.d_2.b(x0.d_2.c(Location2Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, TripDetailsQuery.Entity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        x0.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("events");
        x0.d_2.b(x0.d_2.a(x0.d_2.i)).a(writer, customScalarAdapters, value.getEvents());
        writer.f1("location");
        x0.d_2.b(x0.d_2.c(Location2Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
    }
}
