/*
 * Converts the currentUser object of the vehicle details query between JSON and Java: two optional
 * strings, an optional trial status enum and an optional nested driver object parsed by
 * VehicleDetailsDriverAdapter. Each field accepts absence or JSON null, so any subset of the four
 * keys still produces a CurrentUser. The read side matches keys by their index in RESPONSE_NAMES,
 * so the list order and the branches in fromJson must change together.
 */
package app.graphql.adapter;

import app.graphql.schema.TrialStatusEnum;
import app.graphql.schema.adapter.TrialStatusEnumAdapter;
import com.obromex.dravora.VehicleDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsCurrentUserAdapter implements com.apollographql.apollo3.api.Adapter<VehicleDetailsQuery.CurrentUser> {

    public static final VehicleDetailsCurrentUserAdapter INSTANCE = new VehicleDetailsCurrentUserAdapter();

    /**
     * Indices: 0 id, 1 name, 2 trialStatus, 3 driver.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "name", "trialStatus", "driver"});

    private VehicleDetailsCurrentUserAdapter() {
    }

    @Override
    public VehicleDetailsQuery.CurrentUser fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String name = null;
        TrialStatusEnum trialStatusEnum = null;
        VehicleDetailsQuery.Driver driver = null;
        while (true) {
            // Each loop pass handles one recognized key; a result outside 0 to 3 returns the
            // object with whatever was read.
            int nameIndex = reader.selectName(RESPONSE_NAMES);
            if (nameIndex == 0) {
                str = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (nameIndex == 1) {
                name = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (nameIndex == 2) {
                // The enum goes through a nullable wrapper, so a JSON null trialStatus gives null
                // rather than reaching TrialStatusEnumAdapter.
                trialStatusEnum = (TrialStatusEnum) new com.apollographql.apollo3.api.NullableAdapter<>(TrialStatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            } else if (nameIndex != 3) {
                // For example, input holding only name and driver returns a CurrentUser with a
                // null id and a null trialStatus; a repeated key keeps its last value.
                return new VehicleDetailsQuery.CurrentUser(str, name, trialStatusEnum, driver);
            } else {
                driver = (VehicleDetailsQuery.Driver) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleDetailsDriverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.CurrentUser value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // One reference serves both string fields, id and name.
        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("trialStatus");
        new com.apollographql.apollo3.api.NullableAdapter<>(TrialStatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getTrialStatus());
        // All four keys are always written in list order, with null for any missing value.
        writer.name("driver");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleDetailsDriverAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
