/*
 * Reads and writes TripDetailsQuery.Entity from an object with "id", "events" and "location", none
 * of which is required. id and each events element use NullableStringAdapter. The location object
 * goes to Location2Adapter through a NullableAdapter over a buffered ObjectAdapter. fromJson
 * stores whatever it finds and constructs the result without any checks. toJson writes all three
 * fields, using JSON null for absent values.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class TripEntityAdapter implements com.apollographql.apollo3.api.Adapter<TripDetailsQuery.Entity> {
    public static final TripEntityAdapter INSTANCE = new TripEntityAdapter();
    /**
     * The list order gives the indices: 0 is id, 1 is events and 2 is location.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "events", "location");

    private TripEntityAdapter() {
    }

    @Override
    public TripDetailsQuery.Entity fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        List list = null;
        TripDetailsQuery.Location2 location2 = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // id is nullable here and is not checked afterwards, so an Entity can carry a null
                // id.
                str = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // Each events element goes through the same com.apollographql.apollo3.api.Adapters.NullableStringAdapter used for id. The list itself
                // stays null if the field is missing.
                list = (List) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(com.apollographql.apollo3.api.Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                // No field is required, so an empty object {} gives an Entity with id, events and
                // location all null.
                return new TripDetailsQuery.Entity(str, list, location2);
            } else {
                // The location object is passed to Location2Adapter with buffering on (true), the
                // same setting ReverseGeocodingAdapter uses for its rewinding delegate.
                location2 = (TripDetailsQuery.Location2) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(Location2Adapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Entity value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("events");
        // A null list is written as JSON null. A present list writes every element through
        // NullableStringAdapter, including null elements.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(com.apollographql.apollo3.api.Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.getEvents());
        writer.name("location");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(Location2Adapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
    }
}
