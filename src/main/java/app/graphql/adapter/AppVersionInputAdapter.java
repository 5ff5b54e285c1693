/*
 * Puts appVersion into the request JSON as one name and value pair inside an object the caller has
 * already opened. All callers share the single INSTANCE.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Serializes the appVersion variable of CurrentUserQuery. Writing is the only supported
 * direction.
 */
public final class AppVersionInputAdapter implements Adapter<CurrentUserQuery> {
    public static final AppVersionInputAdapter INSTANCE = new AppVersionInputAdapter();

    private AppVersionInputAdapter() {
    }

    @Override
    public CurrentUserQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Reached on every read, regardless of what the reader contains.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("appVersion");
        // When getAppVersion returns null, NullableStringAdapter writes a JSON null, so the
        // appVersion key is present even without a value.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAppVersion());
    }
}
