/*
 * Maps the data of RequestReenrollMutation between JSON and RequestReenrollMutation.Data. Its only
 * field, requestReenroll, is read and written by RequestReenrollResultAdapter inside a nullable
 * object wrapper. Neither method calls beginObject or endObject, so both work within an object the
 * caller has already opened.
 */
package app.graphql.adapter;

import app.graphql.RequestReenrollMutation;
import java.io.IOException;
import java.util.List;

public final class RequestReenrollMutationAdapter implements com.apollographql.apollo3.api.Adapter<RequestReenrollMutation.Data> {
    /**
     * Single instance; there are no instance fields, so one object serves all calls.
     */
    public static final RequestReenrollMutationAdapter INSTANCE;

    /**
     * Lookup list for selectName(); requestReenroll is index 0, and any other index ends
     * fromJson().
     */
    private static final List<String> ROOT_FIELDS;

    static {
        RequestReenrollMutationAdapter requestReenrollMutationAdapter = new RequestReenrollMutationAdapter();
        INSTANCE = requestReenrollMutationAdapter;
        ROOT_FIELDS = kotlin.collections.CollectionsKt.listOf("requestReenroll");
    }

    private RequestReenrollMutationAdapter() {
    }

    @Override
    public RequestReenrollMutation.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Null when requestReenroll is absent or JSON null, which yields Data(null).
        RequestReenrollMutation.RequestReenroll request = null;
        // A repeated requestReenroll key is read again, and the later value replaces the earlier
        // one.
        while (reader.selectName(ROOT_FIELDS) == 0) {
            request = (RequestReenrollMutation.RequestReenroll) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(RequestReenrollResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new RequestReenrollMutation.Data(request);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, RequestReenrollMutation.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("requestReenroll");
        // Uses the same wrapper around RequestReenrollResultAdapter as fromJson(), so written and read shapes agree.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(RequestReenrollResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRequestReenroll());
    }
}
