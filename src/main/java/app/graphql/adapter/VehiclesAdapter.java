/*
 * fromJson() loops over selectName(), reading id with the non-null string adapter and vehicles as
 * a nullable list of nullable objects handled by AccountVehicleAdapter. It builds
 * AccountQuery.Driver on the first index that is neither 0 nor 1. toJson() writes the same two
 * keys in the same order with the same adapters. Neither method opens or closes a JSON object, so
 * both rely on the caller to have opened the enclosing one.
 */
package app.graphql.adapter;

import app.graphql.AccountQuery;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes AccountQuery.Driver: a driver id plus a list of vehicles.
 */
public final class VehiclesAdapter implements com.apollographql.apollo3.api.Adapter<AccountQuery.Driver> {
    /**
     * Single shared instance; the class carries no per-object state.
     */
    public static final VehiclesAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        VehiclesAdapter vehiclesAdapter = new VehiclesAdapter();
        INSTANCE = vehiclesAdapter;
        // In fromJson(): id=0, vehicles=1.
        FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "vehicles"});
    }

    private VehiclesAdapter() {
    }

    @Override
    public AccountQuery.Driver fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        // Raw List filled by the nested wrapper; an empty JSON array gives an empty list, and a
        // JSON null gives null.
        List vehicles = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // For {"vehicles":[v, null],"id":"d1"}, the indices are 1 then 0, and the result is
            // Driver("d1", a two-element list whose second entry is null).
            if (index != 0) {
                if (index != 1) {
                    // id is passed to kotlin.jvm.internal.Intrinsics.checkNotNull before construction, but vehicles is not. vehicles
                    // is still null here if its key never appeared.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    return new AccountQuery.Driver(id, vehicles);
                }
                // Each list element is handled by AccountVehicleAdapter. toJson() uses the same nesting of
                // wrappers.
                vehicles = (List) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(AccountVehicleAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            } else {
                com.apollographql.apollo3.api.Adapter<String> stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
                // StringAdapter reads id as non-null, which pairs with the check made on id before
                // construction.
                id = stringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, AccountQuery.Driver value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // id is written with the non-null StringAdapter and vehicles with the nullable list
        // wrapper, so only vehicles may appear as JSON null.
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("vehicles");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(AccountVehicleAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getVehicles());
    }
}
