/*
 * Converts the driver object of VehicleDetailsQuery between JSON and its model. The object has six
 * fields: a required id and suspended flag, a nullable trial-day count, and three nullable nested
 * objects (first trip, last trip, primary vehicle), each handed to its own adapter. Reading
 * returns from inside the loop once a name outside the list comes up. Writing emits all six keys
 * in list order.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsDriverAdapter implements com.apollographql.apollo3.api.Adapter<VehicleDetailsQuery.Driver> {
    public static final VehicleDetailsDriverAdapter INSTANCE = new VehicleDetailsDriverAdapter();
    /**
     * selectName returns the position in this list, 0 through 5, and the if-chain below maps each
     * index to one field.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "suspended", "trialDaysCount", "firstTrip", "lastTrip", "primaryVehicle"});

    private VehicleDetailsDriverAdapter() {
    }

    @Override
    public VehicleDetailsQuery.Driver fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // All six start null; only id and suspended must be filled before the model is built.
        Boolean bool = null;
        String str = null;
        Integer num = null;
        VehicleDetailsQuery.FirstTrip firstTrip = null;
        VehicleDetailsQuery.LastTrip lastTrip = null;
        VehicleDetailsQuery.PrimaryVehicle primaryVehicle = null;
        // The loop has no other exit: it ends only by the return on an unknown index or by an
        // exception.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                // BooleanAdapter is the non-null variant, unlike the NullableIntAdapter used for
                // trialDaysCount.
                bool = com.apollographql.apollo3.api.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                // trialDaysCount may be null and is passed to the model as an Integer without
                // unboxing.
                num = com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 3) {
                // The trip objects are read unbuffered (false); a JSON null yields null without
                // calling the trip adapter.
                firstTrip = (VehicleDetailsQuery.FirstTrip) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(FirstTripAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (selectName == 4) {
                lastTrip = (VehicleDetailsQuery.LastTrip) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LastTripAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 through 5 finishes the read and builds the model from
                // what was collected.
                if (selectName != 5) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                    // Checked before the unboxing below, so a missing suspended key throws a
                    // NullPointerException here; for example, {"id":"d1","suspended":false} yields
                    // Driver("d1", false, null, null, null, null).
                    kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                    return new VehicleDetailsQuery.Driver(str, bool.booleanValue(), num, firstTrip, lastTrip, primaryVehicle);
                }
                // primaryVehicle is read last in the chain but may arrive in any position; a
                // repeated key overwrites the earlier value.
                primaryVehicle = (VehicleDetailsQuery.PrimaryVehicle) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(PrimaryVehicleAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Driver value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("suspended");
        // suspended is a primitive in the model, so it is boxed here for the adapter and always
        // written as true or false, never null.
        com.apollographql.apollo3.api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.getSuspended()));
        writer.name("trialDaysCount");
        // A null trial-day count is written as a JSON null.
        com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getTrialDaysCount());
        writer.name("firstTrip");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(FirstTripAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getFirstTrip());
        writer.name("lastTrip");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LastTripAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getLastTrip());
        writer.name("primaryVehicle");
        // Null nested objects are written as JSON null, so all six keys appear in every written
        // driver.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(PrimaryVehicleAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPrimaryVehicle());
    }
}
