package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.LocatedEntityHolder;
import app.graphql.schema.DatetimeScalarType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * A trip with six fields, every one optional here, so a Trip can be built with all of them null.
 * Nested objects go to their own adapters: "stopPoint" to StopPointAdapter3 and "points" to
 * EntitiesDataAdapter.
 */
public final class TripAdapter2 implements b_2<LocatedEntityHolder.Trip> {
    public static final TripAdapter2 INSTANCE = new TripAdapter2();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "startTime", "route", "startPoint", "stopPoint", "points"});

    private TripAdapter2() {
    }

    @Override
    public LocatedEntityHolder.Trip b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Date date = null;
        LocatedEntityHolder.Route route = null;
        LocatedEntityHolder.StartPoint startPoint = null;
        LocatedEntityHolder.StopPoint stopPoint = null;
        LocatedEntityHolder.Points points = null;
        while (true) {
            // Branches 0 to 5 follow the order of RESPONSE_FIELDS. Adding a field means extending
            // both the list and this chain; otherwise its index falls through to the return.
            int iSelectName = reader.S0(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = d_2.i.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // "startTime" is decoded by the adapter that customScalarAdapters yields for
                // DatetimeScalarType. The cast requires that adapter to produce a java.util.Date.
                date = (Date) d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).b(reader, customScalarAdapters);
            } else if (iSelectName == 2) {
                route = (LocatedEntityHolder.Route) d_2.b(d_2.d(SpeedLimitDataAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (iSelectName == 3) {
                startPoint = (LocatedEntityHolder.StartPoint) d_2.b(d_2.d(LocatedEntityAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (iSelectName == 4) {
                stopPoint = (LocatedEntityHolder.StopPoint) d_2.b(d_2.d(StopPointAdapter3.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                if (iSelectName != 5) {
                    // Returns on the first result outside 0 to 5, with nothing checked for null.
                    return new LocatedEntityHolder.Trip(str, date, route, startPoint, stopPoint, points);
                }
                points = (LocatedEntityHolder.Points) d_2.b(d_2.d(EntitiesDataAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, LocatedEntityHolder.Trip value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("startTime");
        // Uses the same lookup as the reader, so reading and writing a date both depend on the one
        // registered adapter.
        d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).a(writer, customScalarAdapters, value.getStartTime());
        writer.f1("route");
        d_2.b(d_2.d(SpeedLimitDataAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getRoute());
        writer.f1("startPoint");
        d_2.b(d_2.d(LocatedEntityAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getStartPoint());
        writer.f1("stopPoint");
        d_2.b(d_2.d(StopPointAdapter3.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getStopPoint());
        writer.f1("points");
        d_2.b(d_2.d(EntitiesDataAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPoints());
    }
}
