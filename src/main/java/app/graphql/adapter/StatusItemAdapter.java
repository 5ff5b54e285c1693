/*
 * Converts a driver's id and status from DriverStatusQuery between JSON and its model. Reading
 * collects both keys in any order and then requires both. Writing emits id first, then the status
 * as its raw name string.
 */
package app.graphql.adapter;

import app.graphql.DriverStatusQuery;
import app.graphql.schema.DriverStatus;

import java.io.IOException;
import java.util.List;

public final class StatusItemAdapter implements com.apollographql.apollo3.api.Adapter<DriverStatusQuery.Driver> {
    public static final StatusItemAdapter INSTANCE = new StatusItemAdapter();
    /**
     * Index 0 is id and index 1 is status; these indexes drive the branches below.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "status"});

    private StatusItemAdapter() {
    }

    @Override
    public DriverStatusQuery.Driver fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        DriverStatus driverStatus = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                // A repeated id overwrites the earlier one.
                str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // Any result other than 0 or 1 ends the loop with whatever has been collected so
                // far.
                break;
            } else {
                // status is read as its raw name, without the com.apollographql.apollo3.api.NullableAdapter wrapper used for
                // nested fields elsewhere.
                driverStatus = DriverStatus.Companion.fromRawValue(reader.nextString());
            }
        }
        // Both fields pass through kotlin.jvm.internal.Intrinsics.checkNotNull before construction, unlike adapters that check only
        // the id.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        kotlin.jvm.internal.Intrinsics.checkNotNull(driverStatus);
        // Reaching this line means both keys were present; a missing one throws a
        // NullPointerException at the checks above.
        return new DriverStatusQuery.Driver(str, driverStatus);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DriverStatusQuery.Driver value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("status");
        // The raw name is written with writer.value directly, mirroring the nextString read, with
        // no enum adapter in between.
        writer.value(value.getStatus().getRawValue());
    }
}
