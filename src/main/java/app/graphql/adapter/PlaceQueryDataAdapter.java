/*
 * Converts PlaceQuery.Data, whose single "place" key holds an object read and written by
 * GeofenceAdapter and may be JSON null. fromJson reads keys until none listed remains, then builds
 * Data. toJson writes that one key through the same wrapper chain.
 */
package app.graphql.adapter;

import app.graphql.PlaceQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps PlaceQuery.Data: the place, or null when there is none with that id.
 */
public final class PlaceQueryDataAdapter implements Adapter<PlaceQuery.Data> {
    public static final PlaceQueryDataAdapter INSTANCE = new PlaceQueryDataAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("place");

    private PlaceQueryDataAdapter() {
    }

    @Override
    public PlaceQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Stays null both when the key is absent and when its value is JSON null, and both cases
        // give the same Data.
        PlaceQuery.Place place = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // NullableAdapter passes a JSON null through as null instead of handing it to
                    // GeofenceAdapter.
                    place = (PlaceQuery.Place) new NullableAdapter<>(new ObjectAdapter<>(GeofenceAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Nothing is checked before construction, so a missing place is accepted.
                    return new PlaceQuery.Data(place);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlaceQuery.Data value) throws IOException {
        writer.name("place");
        // A null place is written as JSON null, so the key is always present.
        new NullableAdapter<>(new ObjectAdapter<>(GeofenceAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPlace());
    }
}
