/*
 * Reads and writes the currentUser object of the trip details query, with an optional string id
 * and an optional nested driver object. Both fields tolerate absence and JSON null, so any subset
 * of the keys still yields a CurrentUser.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;

import java.io.IOException;
import java.util.List;

/**
 * Maps TripDetailsQuery.CurrentUser: an id, plus a driver parsed by TripDriverAdapter.
 */
public final class TripDetailsCurrentUserAdapter implements com.apollographql.apollo3.api.Adapter<TripDetailsQuery.CurrentUser> {

    public static final TripDetailsCurrentUserAdapter INSTANCE = new TripDetailsCurrentUserAdapter();

    /**
     * Index 0 is id and index 1 is driver, matching the branches in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "driver"});

    /**
     * Only INSTANCE exists, as the constructor is private.
     */
    private TripDetailsCurrentUserAdapter() {
    }

    @Override
    public TripDetailsQuery.CurrentUser fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        TripDetailsQuery.Driver driver = null;
        while (true) {
            // Each pass reads one recognized key; the first result outside 0 and 1 ends the loop
            // by returning the object built so far.
            int nameIndex = reader.selectName(RESPONSE_NAMES);
            if (nameIndex == 0) {
                str = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (nameIndex != 1) {
                // For example, an object with only driver returns a CurrentUser with a null id; a
                // repeated key keeps its last value.
                return new TripDetailsQuery.CurrentUser(str, driver);
            } else {
                // The driver object is wrapped so a JSON null gives a null driver instead of
                // reaching TripDriverAdapter.
                driver = (TripDetailsQuery.Driver) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripDriverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Both keys are always written, in this order, with null for an absent id or driver.
     */
    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripDetailsQuery.CurrentUser value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("driver");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(TripDriverAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
