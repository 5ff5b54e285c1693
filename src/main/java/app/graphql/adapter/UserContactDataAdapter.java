/*
 * Reads and writes AccountCredentialsQuery.CurrentUser, built from three nullable strings: id,
 * phone and email. AccountCredentialsDataAdapter reaches it for the nested currentUser object.
 * fromJson assigns each value by the index selectName returns and stops at the first index outside
 * 0 to 2. toJson writes the three keys in list order through one shared nullable string adapter.
 */
package app.graphql.adapter;

import app.graphql.AccountCredentialsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class UserContactDataAdapter implements Adapter<AccountCredentialsQuery.CurrentUser> {
    public static final UserContactDataAdapter INSTANCE = new UserContactDataAdapter();

    /**
     * Index 0 is id, 1 is phone and 2 is email; the branch order in fromJson depends on this
     * order.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "phone", "email"});

    private UserContactDataAdapter() {
    }

    @Override
    public AccountCredentialsQuery.CurrentUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String phone = null;
        String email = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    // Any index other than 0 to 2 ends the loop. No field is checked, so an empty
                    // object gives a CurrentUser with id, phone and email all null.
                    if (i != 2)
                        break;
                    email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new AccountCredentialsQuery.CurrentUser(id, phone, email);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AccountCredentialsQuery.CurrentUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // Null values are written as JSON null, so all three keys always appear. For example, a
        // user with only an email writes id null and phone null before it.
        NullableAdapter<String> adapter = Adapters.NullableStringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("phone");
        adapter.toJson(writer, customScalarAdapters, value.getPhone());
        writer.name("email");
        adapter.toJson(writer, customScalarAdapters, value.getEmail());
    }
}
