/*
 * Converts an account policy between JSON and AccountQuery.Policy, which holds two required
 * strings, id and number. Reading collects both keys in any order and checks them only after the
 * loop ends.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.AccountQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class PolicyAdapter implements Adapter<AccountQuery.Policy> {
    public static final PolicyAdapter INSTANCE = new PolicyAdapter();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "number"});

    private PolicyAdapter() {
    }

    @Override
    public AccountQuery.Policy fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        // selectName gives 0 for "id" and 1 for "number", matching RESPONSE_FIELDS. A key seen
        // twice keeps the later value.
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    // Both required values are checked only here, after the loop. A response
                    // lacking either key fails with an error instead of producing a Policy that
                    // holds null.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    return new AccountQuery.Policy(str, str2);
                }
                str2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AccountQuery.Policy value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // The same StringAdapter instance writes both keys, id first and number second, and
        // neither key has a null case here.
        Adapter<String> scalarAdapter = Adapters.StringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("number");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getNumber());
    }
}
