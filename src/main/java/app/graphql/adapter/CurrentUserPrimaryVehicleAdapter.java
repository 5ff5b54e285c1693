/*
 * Reads and writes the PrimaryVehicle object of CurrentUserQuery, which has five keys. fromJson
 * dispatches each selected key by its index in FIELD_NAMES. It takes the uuid and
 * plannedReenrollDate adapters from customScalarAdapters and maps the status enum with
 * VehicleDrivingStatusAdapter. Only id and uuid are required. toJson emits the same keys in the
 * same order with the matching adapters, and AccountDetailsAdapter calls into this class for its
 * primaryVehicle field.
 */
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

public final class CurrentUserPrimaryVehicleAdapter implements com.apollographql.apollo3.api.Adapter<CurrentUserQuery.PrimaryVehicle> {
    public static final CurrentUserPrimaryVehicleAdapter INSTANCE = new CurrentUserPrimaryVehicleAdapter();

    /**
     * A name's position equals its case label: "uuid" is 1 and "plannedReenrollDate" is 4.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "uuid", "drivingStatus", "programEnded", "plannedReenrollDate"});

    private CurrentUserPrimaryVehicleAdapter() {
    }

    @Override
    public CurrentUserQuery.PrimaryVehicle fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Locals start null so missing keys can be detected at the end; a repeated key overwrites
        // the earlier value.
        String id = null;
        String uuid = null;
        VehicleDrivingStatus drivingStatus = null;
        Boolean programEnded = null;
        Date plannedReenrollDate = null;

        while(true) {
            // Any result other than 0 to 4 reaches default and finishes the object.
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // uuid uses the registered Uuid custom adapter with no nullable wrapper, so a
                    // JSON null is handed to that adapter instead of being turned into null here.
                    // The result is cast to String.
                    uuid = (String) customScalarAdapters.responseAdapterFor(Uuid.Companion.getType()).fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // drivingStatus may be null; a non-null value is mapped by
                    // VehicleDrivingStatusAdapter.
                    drivingStatus = (VehicleDrivingStatus) new com.apollographql.apollo3.api.NullableAdapter<>(VehicleDrivingStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // NullableBooleanAdapter keeps programEnded as a Boolean that may be null,
                    // unlike the required booleans in AccountDetailsAdapter.
                    programEnded = com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    plannedReenrollDate = (Date) new com.apollographql.apollo3.api.NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Only id and uuid are checked, and a missing or null value for either throws
                    // here. A missing drivingStatus, programEnded or plannedReenrollDate simply
                    // stays null.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(uuid);
                    return new CurrentUserQuery.PrimaryVehicle(id, uuid, drivingStatus, programEnded, plannedReenrollDate);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, CurrentUserQuery.PrimaryVehicle value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("uuid");
        // uuid is written without a nullable wrapper, matching how fromJson reads it.
        customScalarAdapters.responseAdapterFor(Uuid.Companion.getType()).toJson(writer, customScalarAdapters, value.getUuid());
        writer.name("drivingStatus");
        new com.apollographql.apollo3.api.NullableAdapter<>(VehicleDrivingStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getDrivingStatus());
        writer.name("programEnded");
        com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getProgramEnded());
        writer.name("plannedReenrollDate");
        // A null plannedReenrollDate is written as JSON null through the wrapper.
        new com.apollographql.apollo3.api.NullableAdapter<>(customScalarAdapters.responseAdapterFor(DateScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getPlannedReenrollDate());
    }
}
