/*
 * Converts the top-level TripsQuery.Data, whose only field "currentUser" may be null, by handing
 * the nested object to CurrentUserAdapter. No null check follows the read loop. A response without
 * "currentUser", or with it set to null, therefore produces Data holding a null user instead of an
 * exception.
 */
package app.graphql.adapter;

import app.graphql.TripsQuery;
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

public final class CurrentUserDataAdapter implements Adapter<TripsQuery.Data> {
    public static final CurrentUserDataAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private CurrentUserDataAdapter() {
    }

    static {
        CurrentUserDataAdapter currentUserDataAdapter = new CurrentUserDataAdapter();
        INSTANCE = currentUserDataAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("currentUser");
    }

    @Override
    public TripsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TripsQuery.CurrentUser currentUser = null;
        // Loops while the selected name is "currentUser". Repeats overwrite the earlier value, and
        // any other result stops reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The outer NullableAdapter turns a JSON null into null before the ObjectAdapter would
            // try to open an object; any other value is parsed as a nested object.
            currentUser = new NullableAdapter<>(new ObjectAdapter<>(CurrentUserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new TripsQuery.Data(currentUser);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Always writes the key. When the user is null, the value becomes JSON null.
        writer.name("currentUser");
        new NullableAdapter<>(new ObjectAdapter<>(CurrentUserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
