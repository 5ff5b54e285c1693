/*
 * Converts one page of trip results between JSON and TripsQuery.Trips, which holds a nullable
 * pagination object and a nullable list of trips. The pagination goes to TripsPaginationAdapter
 * and each trip goes to TripDetailsAdapter. Each is wrapped so that object braces and JSON nulls
 * are handled outside those adapters. toJson writes both keys back through the same chains.
 */
package app.graphql.adapter;

import app.graphql.TripsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps one page of trips in TripsQuery with its pagination.
 */
public final class TripsAdapter implements Adapter<TripsQuery.Trips> {
    public static final TripsAdapter INSTANCE = new TripsAdapter();

    /**
     * Index 0 is pagination and index 1 is entities, matching the switch in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"pagination", "entities"});

    private TripsAdapter() {
    }

    @Override
    public TripsQuery.Trips fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        TripsQuery.Pagination pagination = null;
        List entities = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // ObjectAdapter handles the braces around the pagination object, and
                    // NullableAdapter turns a JSON null into a null pagination.
                    pagination = (TripsQuery.Pagination) new NullableAdapter<>(new ObjectAdapter<>(TripsPaginationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The chain allows a null list, then reads a list, allows null elements, and
                    // reads each remaining element as an object. For example, [null, {...}] gives
                    // a two-item list whose first entry is null.
                    entities = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripDetailsAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Either field stays null when its key never arrived.
                    return new TripsQuery.Trips(pagination, entities);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.Trips value) throws IOException {
        writer.name("pagination");
        new NullableAdapter<>(new ObjectAdapter<>(TripsPaginationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPagination());
        writer.name("entities");
        // A null entities list is written as "entities":null, and null elements stay null inside
        // the array.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripDetailsAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEntities());
    }
}
