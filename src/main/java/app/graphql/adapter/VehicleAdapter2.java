package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import app.graphql.schema.DateScalarType;
import app.graphql.schema.Uuid;
import app.graphql.schema.adapter.VehicleDrivingStatusAdapter;
import com.obromex.dravora.type.VehicleDrivingStatus;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Primary vehicle of the current user. id and uuid are required, while drivingStatus, programEnded
 * and plannedReenrollDate may be null.
 */
public final class VehicleAdapter2 implements x0.b_2<CurrentUserQuery.PrimaryVehicle> {
    public static final VehicleAdapter2 INSTANCE = new VehicleAdapter2();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "uuid", "drivingStatus", "programEnded", "plannedReenrollDate"});

    private VehicleAdapter2() {
    }

    @Override
    public CurrentUserQuery.PrimaryVehicle b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String id = null;
        String uuid = null;
        VehicleDrivingStatus drivingStatus = null;
        Boolean programEnded = null;
        Date plannedReenrollDate = null;

        while(true) {
            switch(reader.S0(FIELD_NAMES)) {
                case 0:
                    id = x0.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // uuid comes from the adapter that customScalarAdapters supplies for the Uuid
                    // type and is cast to String. If that adapter yields anything else, the cast
                    // throws ClassCastException.
                    uuid = (String) customScalarAdapters.h(Uuid.Companion.getType()).b(reader, customScalarAdapters);
                    break;
                case 2:
                    drivingStatus = (VehicleDrivingStatus) x0.d_2.b(VehicleDrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
                    break;
                case 3:
                    // programEnded stays a boxed Boolean and is not checked, so null passes
                    // straight through to the constructor.
                    programEnded = x0.d_2.l.b(reader, customScalarAdapters);
                    break;
                case 4:
                    // This field uses the DateScalarType adapter. The writer looks up the same
                    // type, so read and write stay symmetric.
                    plannedReenrollDate = (Date) x0.d_2.b(customScalarAdapters.h(DateScalarType.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                default:
                    // Only id and uuid are checked. A missing one fails with NullPointerException
                    // before the vehicle is built.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(uuid);
                    return new CurrentUserQuery.PrimaryVehicle(id, uuid, drivingStatus, programEnded, plannedReenrollDate);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, CurrentUserQuery.PrimaryVehicle value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("uuid");
        customScalarAdapters.h(Uuid.Companion.getType()).a(writer, customScalarAdapters, value.getUuid());
        writer.f1("drivingStatus");
        x0.d_2.b(VehicleDrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getDrivingStatus());
        writer.f1("programEnded");
        x0.d_2.l.a(writer, customScalarAdapters, value.getProgramEnded());
        writer.f1("plannedReenrollDate");
        x0.d_2.b(customScalarAdapters.h(DateScalarType.Companion.getType())).a(writer, customScalarAdapters, value.getPlannedReenrollDate());
    }
}
