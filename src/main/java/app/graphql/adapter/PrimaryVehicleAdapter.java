package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.type.VehicleDrivingStatus;

import app.graphql.schema.DateScalarType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.Uuid;

import app.graphql.type.VehicleDrivingStatusAdapter;

import B0.f_2;
import B0.g_2;

import k5.o_2;

import x0.b_2;
import x0.d_2;
import x0.t_2;

import x5.l_2;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes the 16 vehicle fields; case numbers 0 to 15 are positions in RESPONSE_NAMES.
 */
public final class PrimaryVehicleAdapter implements b_2<VehicleDetailsQuery.PrimaryVehicle> {
    public static final PrimaryVehicleAdapter INSTANCE = new PrimaryVehicleAdapter();

    /**
     * Adding or reordering a name requires renumbering the cases in b; the writer uses literal
     * keys and does not depend on this list.
     */
    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{"id", "uuid", "nickname", "model", "drivingStatus", "drivingStatusTimestamp", "drivingStatusLocation", "drivingStatusPlace", "locationTimestamp", "location", "mileageMonitoring", "mileageMonitoringDistance", "scoringUpdatedAt", "programStartAt", "currentDiscountEstimate", "programEnded"});

    private PrimaryVehicleAdapter() {
    }

    @Override
    public VehicleDetailsQuery.PrimaryVehicle b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        String id = null;
        String uuid = null;
        String nickname = null;
        String model = null;
        VehicleDrivingStatus drivingStatus = null;
        Date drivingStatusTimestamp = null;
        VehicleDetailsQuery.DrivingStatusLocation drivingStatusLocation = null;
        VehicleDetailsQuery.DrivingStatusPlace drivingStatusPlace = null;
        Date locationTimestamp = null;
        VehicleDetailsQuery.Location2 location = null;
        Boolean mileageMonitoring = null;
        Double mileageMonitoringDistance = null;
        Date scoringUpdatedAt = null;
        Date programStartAt = null;
        Integer currentDiscountEstimate = null;
        Boolean programEnded = null;

loop:
        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    id = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // uuid and all date fields are decoded through customScalarAdapters, so the
                    // caller's t_2 decides their decoding; the other scalars use fixed d_2
                    // members.
                    uuid = (String) customScalarAdapters.h(Uuid.Companion.getType()).b(reader, customScalarAdapters);
                    break;
                case 2:
                    nickname = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 3:
                    model = d_2.i.b(reader, customScalarAdapters);
                    break;
                case 4:
                    drivingStatus = (VehicleDrivingStatus) d_2.b(VehicleDrivingStatusAdapter.INSTANCE).b(reader, customScalarAdapters);
                    break;
                case 5:
                    // drivingStatusTimestamp skips the d_2.b wrapper used for locationTimestamp
                    // and scoringUpdatedAt, and later goes through l_2.b with id and uuid; the
                    // writer follows the same split.
                    drivingStatusTimestamp = (Date) customScalarAdapters.h(DatetimeScalarType.Companion.getType()).b(reader, customScalarAdapters);
                    break;
                case 6:
                    drivingStatusLocation = (VehicleDetailsQuery.DrivingStatusLocation) d_2.b(d_2.c(DrivingStatusLocationAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 7:
                    drivingStatusPlace = (VehicleDetailsQuery.DrivingStatusPlace) d_2.b(d_2.c(DrivingStatusPlaceAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 8:
                    locationTimestamp = (Date) d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 9:
                    location = (VehicleDetailsQuery.Location2) d_2.b(d_2.c(VehicleLocation2Adapter.INSTANCE, true)).b(reader, customScalarAdapters);
                    break;
                case 10:
                    // mileageMonitoring and programEnded share d_2.l; mileageMonitoringDistance
                    // and currentDiscountEstimate use d_2.j and d_2.k.
                    mileageMonitoring = d_2.l.b(reader, customScalarAdapters);
                    break;
                case 11:
                    mileageMonitoringDistance = d_2.j.b(reader, customScalarAdapters);
                    break;
                case 12:
                    scoringUpdatedAt = (Date) d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 13:
                    // programStartAt uses DateScalarType, unlike the other dates, which use
                    // DatetimeScalarType.
                    programStartAt = (Date) d_2.b(customScalarAdapters.h(DateScalarType.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 14:
                    currentDiscountEstimate = d_2.k.b(reader, customScalarAdapters);
                    break;
                case 15:
                    programEnded = d_2.l.b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // Any field whose key never appears keeps null; only these three go through l_2.b.
        l_2.b(id);
        l_2.b(uuid);
        l_2.b(drivingStatusTimestamp);
        return new VehicleDetailsQuery.PrimaryVehicle(id, uuid, nickname, model, drivingStatus, drivingStatusTimestamp, drivingStatusLocation, drivingStatusPlace, locationTimestamp, location, mileageMonitoring, mileageMonitoringDistance, scoringUpdatedAt, programStartAt, currentDiscountEstimate, programEnded);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.PrimaryVehicle value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        // Keys are written in RESPONSE_NAMES order.
        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("uuid");
        customScalarAdapters.h(Uuid.Companion.getType()).a(writer, customScalarAdapters, value.getUuid());
        writer.f1("nickname");
        d_2.i.a(writer, customScalarAdapters, value.getNickname());
        writer.f1("model");
        d_2.i.a(writer, customScalarAdapters, value.getModel());
        writer.f1("drivingStatus");
        // Each write wrapper mirrors the one used for the same field in b; change them in pairs.
        d_2.b(VehicleDrivingStatusAdapter.INSTANCE).a(writer, customScalarAdapters, value.getDrivingStatus());
        writer.f1("drivingStatusTimestamp");
        customScalarAdapters.h(DatetimeScalarType.Companion.getType()).a(writer, customScalarAdapters, value.getDrivingStatusTimestamp());
        writer.f1("drivingStatusLocation");
        d_2.b(d_2.c(DrivingStatusLocationAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getDrivingStatusLocation());
        writer.f1("drivingStatusPlace");
        d_2.b(d_2.c(DrivingStatusPlaceAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getDrivingStatusPlace());
        writer.f1("locationTimestamp");
        d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).a(writer, customScalarAdapters, value.getLocationTimestamp());
        writer.f1("location");
        d_2.b(d_2.c(VehicleLocation2Adapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getLocation());
        writer.f1("mileageMonitoring");
        d_2.l.a(writer, customScalarAdapters, value.getMileageMonitoring());
        writer.f1("mileageMonitoringDistance");
        d_2.j.a(writer, customScalarAdapters, value.getMileageMonitoringDistance());
        writer.f1("scoringUpdatedAt");
        d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).a(writer, customScalarAdapters, value.getScoringUpdatedAt());
        writer.f1("programStartAt");
        d_2.b(customScalarAdapters.h(DateScalarType.Companion.getType())).a(writer, customScalarAdapters, value.getProgramStartAt());
        writer.f1("currentDiscountEstimate");
        d_2.k.a(writer, customScalarAdapters, value.getCurrentDiscountEstimate());
        writer.f1("programEnded");
        d_2.l.a(writer, customScalarAdapters, value.getProgramEnded());
    }

}
