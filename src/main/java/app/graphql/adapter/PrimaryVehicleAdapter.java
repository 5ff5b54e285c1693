/*
 * Maps VehicleDetailsQuery's PrimaryVehicle to and from JSON across sixteen fields. fromJson keeps
 * one local per field and fills each one as selectName reports indexes into RESPONSE_NAMES. It
 * then requires id, uuid and drivingStatusTimestamp before calling the sixteen-argument
 * constructor. Nested objects go to DrivingStatusLocationAdapter, DrivingStatusPlaceAdapter and
 * VehicleLocation2Adapter, and the driving status goes to VehicleDrivingStatusAdapter. The custom
 * scalars use whatever customScalarAdapters returns for Uuid, DatetimeScalarType and
 * DateScalarType. toJson writes every key in RESPONSE_NAMES order, using the same adapter for each
 * field as fromJson.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.type.VehicleDrivingStatus;

import app.graphql.schema.DateScalarType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.Uuid;

import app.graphql.schema.adapter.VehicleDrivingStatusAdapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class PrimaryVehicleAdapter implements Adapter<VehicleDetailsQuery.PrimaryVehicle> {
    public static final PrimaryVehicleAdapter INSTANCE = new PrimaryVehicleAdapter();

    /**
     * The position in this list is the case label in fromJson, from 0 for id to 15 for
     * programEnded. Inserting or reordering a name shifts every later case, so the switch must be
     * renumbered with it.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "uuid", "nickname", "model", "drivingStatus", "drivingStatusTimestamp", "drivingStatusLocation", "drivingStatusPlace", "locationTimestamp", "location", "mileageMonitoring", "mileageMonitoringDistance", "scoringUpdatedAt", "programStartAt", "currentDiscountEstimate", "programEnded"});

    private PrimaryVehicleAdapter() {
    }

    @Override
    public VehicleDetailsQuery.PrimaryVehicle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // One local per entry of RESPONSE_NAMES, each null until its key is read.
        String id = null;
        String uuid = null;
        String nickname = null;
        String model = null;
        VehicleDrivingStatus drivingStatus = null;
        Date drivingStatusTimestamp = null;
        VehicleDetailsQuery.DrivingStatusLocation drivingStatusLocation = null;
        VehicleDetailsQuery.DrivingStatusPlace drivingStatusPlace = null;
        Date locationTimestamp = null;
        // location holds VehicleDetailsQuery.Location2, read by VehicleLocation2Adapter, not the
        // Location type that VehicleLocationAdapter handles.
        VehicleDetailsQuery.Location2 location = null;
        Boolean mileageMonitoring = null;
        Double mileageMonitoringDistance = null;
        Date scoringUpdatedAt = null;
        Date programStartAt = null;
        Integer currentDiscountEstimate = null;
        Boolean programEnded = null;

loop:
        while (true) {
            // Trace: for an object starting with id then uuid, selectName returns 0 and then 1,
            // filling id and uuid; the first result outside 0 to 15 stops the loop. If the same
            // index comes back twice, the later value overwrites the earlier one.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Adapters.StringAdapter is the non-null string adapter, unlike the Nullable
                    // variants used for nickname and model.
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // uuid and all date fields are decoded through customScalarAdapters, so the
                    // caller's CustomScalarAdapters decides their decoding; the other scalars use fixed Adapters
                    // members.
                    uuid = (String) customScalarAdapters.responseAdapterFor(Uuid.Companion.getType()).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    nickname = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    model = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // The enum goes through VehicleDrivingStatusAdapter wrapped in
                    // NullableAdapter, so a JSON null leaves drivingStatus null.
                    drivingStatus = (VehicleDrivingStatus) new NullableAdapter<>(VehicleDrivingStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // drivingStatusTimestamp skips the NullableAdapter wrapper used for locationTimestamp
                    // and scoringUpdatedAt, and later goes through Intrinsics.checkNotNull with id and uuid; the
                    // writer follows the same split.
                    drivingStatusTimestamp = (Date) customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType()).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // ObjectAdapter gets true, the flag Apollo calls buffered, here and for
                    // drivingStatusPlace and location; the single-object adapters in this package
                    // pass false. The read and write sides pass the same flag for each field.
                    drivingStatusLocation = (VehicleDetailsQuery.DrivingStatusLocation) new NullableAdapter<>(new ObjectAdapter<>(DrivingStatusLocationAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    drivingStatusPlace = (VehicleDetailsQuery.DrivingStatusPlace) new NullableAdapter<>(new ObjectAdapter<>(DrivingStatusPlaceAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    // Same scalar adapter as drivingStatusTimestamp, but wrapped in
                    // NullableAdapter, so a JSON null is accepted here and stays null.
                    locationTimestamp = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    location = (VehicleDetailsQuery.Location2) new NullableAdapter<>(new ObjectAdapter<>(VehicleLocation2Adapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    // mileageMonitoring and programEnded share Adapters.NullableBooleanAdapter; mileageMonitoringDistance
                    // and currentDiscountEstimate use Adapters.NullableDoubleAdapter and Adapters.NullableIntAdapter.
                    mileageMonitoring = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    mileageMonitoringDistance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    scoringUpdatedAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    // programStartAt is the only field decoded with DateScalarType rather than
                    // DatetimeScalarType.
                    programStartAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    // Boxed Integer, so an absent key and a JSON null both end up as null.
                    currentDiscountEstimate = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 15:
                    programEnded = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // Any field whose key never appears keeps null; only these three go through Intrinsics.checkNotNull.
        Intrinsics.checkNotNull(id);
        Intrinsics.checkNotNull(uuid);
        Intrinsics.checkNotNull(drivingStatusTimestamp);
        // Arguments follow RESPONSE_NAMES order. Swapping same-typed neighbours such as nickname
        // and model, or scoringUpdatedAt and programStartAt, would still compile but put values in
        // the wrong fields.
        return new VehicleDetailsQuery.PrimaryVehicle(id, uuid, nickname, model, drivingStatus, drivingStatusTimestamp, drivingStatusLocation, drivingStatusPlace, locationTimestamp, location, mileageMonitoring, mileageMonitoringDistance, scoringUpdatedAt, programStartAt, currentDiscountEstimate, programEnded);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.PrimaryVehicle value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        // Writes all sixteen keys every time, with null values written as JSON null by the
        // Nullable adapters. No beginObject or endObject is called here, so this method emits only
        // name/value pairs.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("uuid");
        customScalarAdapters.responseAdapterFor(Uuid.Companion.getType()).toJson(writer, customScalarAdapters, value.getUuid());
        writer.name("nickname");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getNickname());
        writer.name("model");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getModel());
        writer.name("drivingStatus");
        new NullableAdapter<>(VehicleDrivingStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getDrivingStatus());
        writer.name("drivingStatusTimestamp");
        customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType()).toJson(writer, customScalarAdapters, value.getDrivingStatusTimestamp());
        writer.name("drivingStatusLocation");
        new NullableAdapter<>(new ObjectAdapter<>(DrivingStatusLocationAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getDrivingStatusLocation());
        writer.name("drivingStatusPlace");
        new NullableAdapter<>(new ObjectAdapter<>(DrivingStatusPlaceAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getDrivingStatusPlace());
        writer.name("locationTimestamp");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getLocationTimestamp());
        writer.name("location");
        new NullableAdapter<>(new ObjectAdapter<>(VehicleLocation2Adapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
        writer.name("mileageMonitoring");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getMileageMonitoring());
        writer.name("mileageMonitoringDistance");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getMileageMonitoringDistance());
        writer.name("scoringUpdatedAt");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getScoringUpdatedAt());
        writer.name("programStartAt");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getProgramStartAt());
        writer.name("currentDiscountEstimate");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getCurrentDiscountEstimate());
        writer.name("programEnded");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getProgramEnded());
    }

}
