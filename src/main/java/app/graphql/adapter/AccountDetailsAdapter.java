/*
 * Converts the Driver object of CurrentUserQuery between JSON and its Java form, in both
 * directions. fromJson loops over the keys the reader selects from FIELD_NAMES and decodes each
 * one with a scalar adapter, a custom-scalar adapter or a nested object adapter. It builds the
 * Driver once no listed key is left. toJson writes the same seven keys in the same order.
 * IdStatusAdapter, CurrentUserPrimaryVehicleAdapter and EntityIdAdapter handle the nested
 * reenrollRequest, primaryVehicle and vehicles entries. The class has no instance fields, so the
 * one INSTANCE carries no state between calls.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import app.graphql.schema.DatetimeScalarType;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsAdapter implements com.apollographql.apollo3.api.Adapter<CurrentUserQuery.Driver> {
    /**
     * Shared singleton; the private constructor leaves this as the only instance.
     */
    public static final AccountDetailsAdapter INSTANCE = new AccountDetailsAdapter();

    /**
     * Each name's index is its case number in fromJson: "id" is 0 and "vehicles" is 6. Reordering
     * this list without renumbering the cases would decode values into the wrong fields.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "suspended", "trial", "invitedAt", "reenrollRequest", "primaryVehicle", "vehicles"});

    private AccountDetailsAdapter() {
    }

    @Override
    public CurrentUserQuery.Driver fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every local starts null so the default branch can tell which required keys never
        // arrived. A key that appears twice keeps its last value.
        String id = null;
        Boolean suspended = null;
        Boolean trial = null;
        Date invitedAt = null;
        CurrentUserQuery.ReenrollRequest reenrollRequest = null;
        CurrentUserQuery.PrimaryVehicle primaryVehicle = null;
        List vehicles = null;

        while(true) {
            // Keys may arrive in any order. Any result outside 0 to 6 falls to default, which ends
            // the read.
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    suspended = com.apollographql.apollo3.api.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    trial = com.apollographql.apollo3.api.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // invitedAt is decoded by whatever adapter customScalarAdapters registers for
                    // the Datetime scalar, wrapped so that a JSON null stays null. The cast
                    // assumes that adapter yields a Date.
                    invitedAt = (Date) new com.apollographql.apollo3.api.NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    reenrollRequest = (CurrentUserQuery.ReenrollRequest) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(IdStatusAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    primaryVehicle = (CurrentUserQuery.PrimaryVehicle) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(CurrentUserPrimaryVehicleAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // vehicles is a nullable list whose items are each nullable, so both a null
                    // list and null entries inside it are accepted.
                    vehicles = (List) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(EntityIdAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // id, suspended and trial are required. A missing or null value fails here
                    // with a NullPointerException from checkNotNull before any Driver is built.
                    // The other four fields may stay null.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(suspended);
                    // This unboxing runs only after the check above, so it cannot throw on its
                    // own.
                    boolean suspendedValue = suspended;
                    Intrinsics.checkNotNull(trial);
                    boolean trialValue = trial;
                    return new CurrentUserQuery.Driver(id, suspendedValue, trialValue, invitedAt, reenrollRequest, primaryVehicle, vehicles);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, CurrentUserQuery.Driver value) throws IOException {
        // Keys are written in FIELD_NAMES order with the same adapters fromJson uses.
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("suspended");
        com.apollographql.apollo3.api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuspended());
        writer.name("trial");
        com.apollographql.apollo3.api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrial());
        writer.name("invitedAt");
        // getInvitedAt may be null, and the nullable wrapper writes that as JSON null.
        new com.apollographql.apollo3.api.NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getInvitedAt());
        writer.name("reenrollRequest");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(IdStatusAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getReenrollRequest());
        writer.name("primaryVehicle");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(CurrentUserPrimaryVehicleAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPrimaryVehicle());
        writer.name("vehicles");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(EntityIdAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getVehicles());
    }
}
