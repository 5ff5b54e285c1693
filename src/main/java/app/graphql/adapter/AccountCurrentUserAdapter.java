/*
 * Converts the currentUser object of AccountQuery between JSON and AccountQuery.CurrentUser: four
 * nullable strings plus a nested driver object. fromJson calls selectName against FIELD_NAMES and
 * stores each matched field in a local until an index outside 0..4 ends the object. toJson writes
 * the same five names back in list order. The driver part is handed to VehiclesAdapter, wrapped in
 * ObjectAdapter and NullableAdapter, so a JSON null or a missing key leaves driver null. All parse
 * state lives in locals of each call, so the one shared INSTANCE holds no mutable state.
 */
package app.graphql.adapter;

import app.graphql.AccountQuery;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes AccountQuery.CurrentUser. Every local starts as null and is passed on as read.
 */
public final class AccountCurrentUserAdapter implements com.apollographql.apollo3.api.Adapter<AccountQuery.CurrentUser> {
    /**
     * Assigned in the static block together with FIELD_NAMES. The constructor is private, so other
     * code reaches the adapter only through this field.
     */
    public static final AccountCurrentUserAdapter INSTANCE;

    /**
     * Only fromJson uses this list. toJson writes its names as string literals, so renaming an
     * entry means changing both places.
     */
    private static final List<String> FIELD_NAMES;

    static {
        AccountCurrentUserAdapter accountCurrentUserAdapter = new AccountCurrentUserAdapter();
        INSTANCE = accountCurrentUserAdapter;
        // Branch indices in fromJson() follow this order: id=0, email=1, name=2, phone=3, driver=4.
        FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "email", "name", "phone", "driver"});
    }

    private AccountCurrentUserAdapter() {
    }

    @Override
    public AccountQuery.CurrentUser fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Assigned only in the email branch. The other branches declare their own locals, which
        // hold the same shared NullableStringAdapter.
        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Each branch simply overwrites its variable, so a repeated field keeps the later value.
        // For example, {"id":"a","id":"b"} yields id "b".
        AccountQuery.Driver driver = null;
        String id = null;
        String email = null;
        String name = null;
        String phone = null;
        while (true) {
            // Any index outside 0..4 returns the user. Fields that were never read reach the
            // constructor as null, with nothing passed to kotlin.jvm.internal.Intrinsics.checkNotNull first.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                return new AccountQuery.CurrentUser(id, email, name, phone, driver);
                            }
                            // driver is a nested object handled by VehiclesAdapter. toJson() uses the
                            // same wrapper, so reading and writing stay symmetric.
                            driver = (AccountQuery.Driver) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehiclesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        } else {
                            com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter2 = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                            phone = nullableStringAdapter2.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter3 = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                        name = nullableStringAdapter3.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                    email = nullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter4 = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                // Unlike the vehicle adapters, id here is read with the nullable string adapter,
                // so a JSON null id is accepted and passed on as null.
                id = nullableStringAdapter4.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, AccountQuery.CurrentUser value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Every name is written even when its value is null, because the nullable adapters write
        // JSON null. The output therefore always has all five keys.
        writer.name("id");
        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("email");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
        writer.name("name");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("phone");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
        // Written last, matching its index in FIELD_NAMES.
        writer.name("driver");
        // A null driver is written as JSON null. Otherwise ObjectAdapter opens a nested object and
        // VehiclesAdapter fills it.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehiclesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
