/*
 * Converts the response data of AccountCredentialsQuery between JSON and
 * AccountCredentialsQuery.Data. The nested currentUser object goes to UserContactDataAdapter,
 * wrapped in an ObjectAdapter and a NullableAdapter. fromJson and toJson mirror each other over
 * the single currentUser key. Both build the wrapper chain again on every call instead of keeping
 * it in a field.
 */
package app.graphql.adapter;

import app.graphql.AccountCredentialsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Top-level data of AccountCredentialsQuery: a nullable currentUser read through UserContactDataAdapter.
 */
public final class AccountCredentialsDataAdapter implements Adapter<AccountCredentialsQuery.Data> {
    public static final AccountCredentialsDataAdapter INSTANCE = new AccountCredentialsDataAdapter();

    /**
     * The read loop tests for index 0, which is the position of currentUser in this list.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private AccountCredentialsDataAdapter() {
    }

    @Override
    public AccountCredentialsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AccountCredentialsQuery.CurrentUser currentUser = null;
        // Any index other than 0 ends the loop. If the key never appears, Data is built with a
        // null currentUser, and if it repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableAdapter turns a JSON null into null. ObjectAdapter with false passes the
            // open object straight to UserContactDataAdapter without buffering it first.
            currentUser = new NullableAdapter<>(new ObjectAdapter<>(UserContactDataAdapter.INSTANCE, false))
                    .fromJson(reader, customScalarAdapters);
        }
        return new AccountCredentialsQuery.Data(currentUser);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AccountCredentialsQuery.Data value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("currentUser");
        new NullableAdapter<>(new ObjectAdapter<>(UserContactDataAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
