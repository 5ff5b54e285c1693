package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.TripsQuery;
import app.graphql.TripsQuery.Driver2;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes TripsQuery.Driver2 as an object with the keys id, suspended and trips.
 */
public final class DriverSummaryAdapter implements Adapter<Driver2> {
    public static final DriverSummaryAdapter INSTANCE = new DriverSummaryAdapter();
    /**
     * Order matters: fromJson maps the values 0, 1 and 2 from reader.S0 to these names in this
     * order, and toJson writes the keys in the same order.
     */
    private static final List<String> FIELD_NAMES = o_2.l("id", "suspended", "trips");

    private DriverSummaryAdapter() {
    }

    @Override // x0.Adapter
    public Driver2 fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        TripsQuery.Trips trips = null;
        while (true) {
            // Any value other than 0, 1 or 2 ends the loop and builds the object. A repeated key
            // overwrites the earlier value.
            int fieldIndex = reader.S0(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        Intrinsics.b(str);
                        Intrinsics.b(bool);
                        // bool.booleanValue() cannot succeed if suspended was never read. trips
                        // stays null when its key is absent.
                        return new Driver2(str, bool.booleanValue(), trips);
                    }
                    trips = (TripsQuery.Trips) Adapters.b(Adapters.d(TripsAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                } else {
                    bool = Adapters.f.fromJson(reader, customScalarAdapters);
                }
            } else {
                str = Adapters.a.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, Driver2 value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("id");
        Adapters.a.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.f1("suspended");
        Adapters.f.toJson(responseWriter, customScalarAdapters, value.getSuspended());
        responseWriter.f1("trips");
        Adapters.b(Adapters.d(TripsAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getTrips());
    }
}
