package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.VehicleNotificationQuery.NotificationSettings2;
import app.graphql.VehicleNotificationQuery.Vehicle2;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x0.G_2;
import x5.Intrinsics;

/**
 * Reads and writes VehicleNotificationQuery.Vehicle2. Its notificationSettings field is delegated
 * to TripRangeAdapter.
 */
public final class VehicleDetailsAdapter implements Adapter<Vehicle2> {
    public static final VehicleDetailsAdapter INSTANCE = new VehicleDetailsAdapter();
    /**
     * Branch order in fromJson follows this list: 0 is id, 1 nickname, 2 meid, 3 model and 4
     * notificationSettings.
     */
    private static final List<String> FIELD_NAMES = o_2.l("id", "nickname", "meid", "model", "notificationSettings");

    private VehicleDetailsAdapter() {
    }

    @Override // x0.Adapter
    public Vehicle2 fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        NotificationSettings2 notificationSettings2 = null;
        while (true) {
            // Any value outside 0 to 4 ends the loop. A repeated key overwrites the earlier value.
            int fieldIndex = reader.S0(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            if (fieldIndex != 4) {
                                // Only id goes through Intrinsics.b. nickname, meid, model and
                                // notificationSettings stay null when absent.
                                Intrinsics.b(str);
                                return new Vehicle2(str, str2, str3, str4, notificationSettings2);
                            }
                            notificationSettings2 = (NotificationSettings2) Adapters.b(Adapters.d(TripRangeAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                        } else {
                            str4 = Adapters.i.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        str3 = Adapters.i.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str2 = Adapters.i.fromJson(reader, customScalarAdapters);
                }
            } else {
                // id uses Adapters.a while the other strings use Adapters.i. toJson keeps the same
                // split, and reading and writing must stay paired.
                str = Adapters.a.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, Vehicle2 value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("id");
        Adapters.a.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.f1("nickname");
        G_2<String> scalarAdapter = Adapters.i;
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getNickname());
        responseWriter.f1("meid");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getMeid());
        responseWriter.f1("model");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getModel());
        responseWriter.f1("notificationSettings");
        Adapters.b(Adapters.d(TripRangeAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getNotificationSettings());
    }
}
