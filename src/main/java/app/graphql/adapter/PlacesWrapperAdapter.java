/*
 * Reads and writes the Data of PlacesQuery, whose one optional field places is decoded by
 * PlacesPlacesAdapter. fromJson loops while the reader selects places and then builds Data. toJson
 * writes that key alone.
 */
package app.graphql.adapter;

import app.graphql.PlacesQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PlacesWrapperAdapter implements com.apollographql.apollo3.api.Adapter<PlacesQuery.Data> {
    public static final PlacesWrapperAdapter INSTANCE = new PlacesWrapperAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("places");

    private PlacesWrapperAdapter() {
    }

    @Override
    public PlacesQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        PlacesQuery.Places places = null;

        // The loop continues only while selectName returns 0, and any other result ends the read.
        // A repeated places key overwrites the earlier value.
        while(reader.selectName(FIELD_NAMES) == 0) {
            places = (PlacesQuery.Places) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(PlacesPlacesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        // No check is made, so a response without places yields a Data holding null.
        return new PlacesQuery.Data(places);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, PlacesQuery.Data value) throws IOException {
        // Uses the same PlacesPlacesAdapter chain as the reader.
        writer.name("places");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(PlacesPlacesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPlaces());
    }
}
