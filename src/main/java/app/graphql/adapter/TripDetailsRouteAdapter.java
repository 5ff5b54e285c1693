/*
 * Converts one route of a trip between JSON and TripDetailsQuery.Route, in both directions.
 * fromJson gathers id and main as nullable strings and passes the speedLimitIndex array, element
 * by element, to TripDetailsSpeedLimitIndexAdapter. toJson writes the same three keys back through
 * the same adapters. Neither method opens or closes the JSON object, so a wrapping adapter must do
 * that around each call.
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
 * Maps the route of a trip in TripDetailsQuery: the encoded polyline and its speed-limit ranges.
 */
public final class TripDetailsRouteAdapter implements Adapter<TripDetailsQuery.Route> {
    public static final TripDetailsRouteAdapter INSTANCE = new TripDetailsRouteAdapter();

    /**
     * Each position in this list is a case label in fromJson: 0 is id, 1 is main and 2 is
     * speedLimitIndex. Reordering the list without the switch would put values into the wrong
     * field.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "main", "speedLimitIndex"});

    private TripDetailsRouteAdapter() {
    }

    @Override
    public TripDetailsQuery.Route fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String main = null;
        List speedLimitIndex = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    main = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // The chain has three layers: the whole array may be null, any element may be
                    // null, and each non-null element is an object read by the speed-limit
                    // adapter. For example, [null, {...}] gives a two-item list whose first entry
                    // is null.
                    speedLimitIndex = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripDetailsSpeedLimitIndexAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Any other result from selectName means there is no further listed name. A
                    // key that never arrived is passed as null, and a repeated key keeps its last
                    // value.
                    return new TripDetailsQuery.Route(id, main, speedLimitIndex);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.Route value) throws IOException {
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("main");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMain());
        writer.name("speedLimitIndex");
        // Uses the same adapter chain as reading, so a null list is written as
        // "speedLimitIndex":null.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TripDetailsSpeedLimitIndexAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getSpeedLimitIndex());
    }
}
