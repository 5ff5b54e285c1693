/*
 * Converts the AcceptActiveTos result of AcceptActiveTosMutation between JSON and Java. fromJson
 * reads up to six keys, dispatching on each key's index in FIELD_NAMES. Nested driver data is
 * delegated to AcceptActiveTosDriverAdapter, and the result is built once no listed key remains.
 * Only badgeCount is required. toJson writes the six keys back in list order with the same
 * adapters, so the strings and driver may be null on output as well.
 */
package app.graphql.adapter;

import app.graphql.AcceptActiveTosMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter implements com.apollographql.apollo3.api.Adapter<AcceptActiveTosMutation.AcceptActiveTos> {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();

    /**
     * Position in this list is the case label: id 0, email 1, name 2, phone 3, driver 4 and
     * badgeCount 5.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "email", "name", "phone", "driver", "badgeCount"});

    private ProfileAdapter() {
    }

    @Override
    public AcceptActiveTosMutation.AcceptActiveTos fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Locals start null so that missing keys stay null; a repeated key keeps its last value.
        String id = null;
        String email = null;
        String name = null;
        String phone = null;
        AcceptActiveTosMutation.Driver driver = null;
        Integer badgeCount = null;

        while(true) {
            // Any result outside 0 to 5 ends the read through default.
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    // The four string fields are read with com.apollographql.apollo3.api.Adapters.NullableStringAdapter and are left unchecked below,
                    // so any of them may reach the constructor as null.
                    id = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    email = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    phone = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // driver is decoded by AcceptActiveTosDriverAdapter, and the writer uses the same
                    // adapter.
                    driver = (AcceptActiveTosMutation.Driver) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(AcceptActiveTosDriverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // badgeCount goes through the non-nullable IntAdapter, unlike the string
                    // fields above.
                    badgeCount = com.apollographql.apollo3.api.Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // badgeCount is the only checked field. If it is missing or null, checkNotNull
                    // throws a NullPointerException even when every other key was read, and no
                    // result is built.
                    Intrinsics.checkNotNull(badgeCount);
                    // This unboxing runs after the check, so it cannot throw.
                    int badgeCountValue = badgeCount;
                    return new AcceptActiveTosMutation.AcceptActiveTos(id, email, name, phone, driver, badgeCountValue);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation.AcceptActiveTos value) throws IOException {
        writer.name("id");
        // The nullable string adapter lets a null id, email, name or phone be written as JSON
        // null.
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("email");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
        writer.name("name");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("phone");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
        writer.name("driver");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(AcceptActiveTosDriverAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
        writer.name("badgeCount");
        // badgeCount is written with the non-nullable IntAdapter, matching the required read
        // above.
        com.apollographql.apollo3.api.Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getBadgeCount());
    }
}
