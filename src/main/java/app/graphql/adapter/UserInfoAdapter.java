/*
 * Reads and writes CurrentUserShortQuery.CurrentUser, four nullable strings: id, name, phone and
 * email. fromJson() stores each value at the index selectName() reports. It returns on the first
 * index outside 0..3 without any null check, so missing keys become null fields. toJson() writes
 * the four keys in FIELD_NAMES order, each through NullableStringAdapter.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserShortQuery;
import java.io.IOException;
import java.util.List;

public final class UserInfoAdapter implements com.apollographql.apollo3.api.Adapter<CurrentUserShortQuery.CurrentUser> {
    /**
     * The one shared instance that CurrentUserInfoQueryAdapter passes to its object wrapper.
     */
    public static final UserInfoAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        UserInfoAdapter userInfoAdapter = new UserInfoAdapter();
        INSTANCE = userInfoAdapter;
        // The index order here (id, name, phone, email) differs from AccountCurrentUserAdapter's, so branches
        // cannot be copied between the two.
        FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "name", "phone", "email"});
    }

    private UserInfoAdapter() {
    }

    @Override
    public CurrentUserShortQuery.CurrentUser fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Shared by the name and phone branches; the id and email branches use their own locals of
        // the same type.
        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All four start null and nothing is checked before construction; for example, input with
        // only email yields CurrentUser(null, null, null, email).
        String id = null;
        String name = null;
        String phone = null;
        String email = null;
        while (true) {
            // Index 0 falls to the outermost else (id), 1 goes to name, 2 to phone and 3 to email,
            // and any other value returns the object.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return new CurrentUserShortQuery.CurrentUser(id, name, phone, email);
                        }
                        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter2 = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                        // Every branch uses NullableStringAdapter, so JSON null is accepted for
                        // each field, and a later duplicate key overwrites the earlier value.
                        email = nullableStringAdapter2.fromJson(reader, customScalarAdapters);
                    } else {
                        nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                        phone = nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                    name = nullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter3 = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                id = nullableStringAdapter3.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, CurrentUserShortQuery.CurrentUser value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // A single NullableStringAdapter reference writes all four fields, so null model values go
        // out as JSON null.
        com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("phone");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
        writer.name("email");
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
    }
}
