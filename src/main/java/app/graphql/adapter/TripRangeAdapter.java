package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.VehicleNotificationQuery.NotificationSettings2;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes VehicleNotificationQuery.NotificationSettings2 with the keys vehicleId,
 * tripStart and tripStop.
 */
public final class TripRangeAdapter implements Adapter<NotificationSettings2> {
    public static final TripRangeAdapter INSTANCE = new TripRangeAdapter();
    /**
     * Positions must match the branches in fromJson: 0 is vehicleId, 1 is tripStart and 2 is
     * tripStop.
     */
    private static final List<String> FIELD_NAMES = o_2.l("vehicleId", "tripStart", "tripStop");

    private TripRangeAdapter() {
    }

    @Override // x0.Adapter
    public NotificationSettings2 fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        Boolean bool2 = null;
        while (true) {
            int fieldIndex = reader.S0(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        Intrinsics.b(bool);
                        // Both flags are unboxed, so building fails when either one is absent.
                        // vehicleId never goes through Intrinsics.b and may stay null.
                        boolean booleanValue = bool.booleanValue();
                        Intrinsics.b(bool2);
                        return new NotificationSettings2(str, booleanValue, bool2.booleanValue());
                    }
                    bool2 = Adapters.f.fromJson(reader, customScalarAdapters);
                } else {
                    bool = Adapters.f.fromJson(reader, customScalarAdapters);
                }
            } else {
                str = Adapters.i.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, NotificationSettings2 value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("vehicleId");
        Adapters.i.toJson(responseWriter, customScalarAdapters, value.getVehicleId());
        responseWriter.f1("tripStart");
        // One Boolean adapter writes both flags. It is the same Adapters.f that fromJson uses to
        // read them.
        Adapter<Boolean> scalarAdapter = Adapters.f;
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getTripStart());
        responseWriter.f1("tripStop");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getTripStop());
    }
}
