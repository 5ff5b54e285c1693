/*
 * Converts TripDetailsQuery.Points, an object whose single "entities" key holds a list of trip
 * entity objects read by TripEntityAdapter. Both the list and each of its elements may be null.
 * fromJson reads keys until none listed remains. toJson writes the key back through the same
 * nested adapters.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.TripDetailsQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the recorded points of a trip in TripDetailsQuery.
 */
public final class PointsAdapter implements Adapter<TripDetailsQuery.Points> {
    public static final PointsAdapter INSTANCE = new PointsAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("entities");

    private PointsAdapter() {
    }

    @Override
    public TripDetailsQuery.Points fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Raw List because the nested adapters produce a list whose elements may be null. It stays
        // null when the key is absent.
        List entities = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The outer NullableAdapter admits a null list and the inner one a null
                    // element. For example, [entity, null] gives a two-element list whose second
                    // item is null.
                    entities = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripEntityAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // No check is made, so an absent key yields Points with null entities.
                    return new TripDetailsQuery.Points(entities);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Points value) throws IOException {
        writer.name("entities");
        // This chain must mirror the one in fromJson so that written JSON parses back to the same
        // shape.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripEntityAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEntities());
    }
}
