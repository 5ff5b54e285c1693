/*
 * Converts one trip category between JSON and TripsQuery.TripCategory, made of a boolean stored
 * under the JSON key default, a nullable id and a name. fromJson accepts the keys in any order,
 * and toJson writes all three back in list order.
 */
package app.graphql.adapter;

import app.graphql.TripsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the category of a trip in TripsQuery.
 */
public final class TripsTripCategoryAdapter implements Adapter<TripsQuery.TripCategory> {
    public static final TripsTripCategoryAdapter INSTANCE = new TripsTripCategoryAdapter();

    /**
     * default is a Java keyword, so its value is held in defaultCategory. Index 0 here is that
     * key, 1 is id and 2 is name.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"default", "id", "name"});

    private TripsTripCategoryAdapter() {
    }

    @Override
    public TripsQuery.TripCategory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean defaultCategory = null;
        String id = null;
        String name = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // BooleanAdapter and StringAdapter are the non-null adapters; only id uses the
                    // nullable string adapter.
                    defaultCategory = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Arguments follow RESPONSE_NAMES: default, id, name. Any key that never
                    // arrived is passed as null.
                    return new TripsQuery.TripCategory(defaultCategory, id, name);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.TripCategory value) throws IOException {
        writer.name("default");
        // The getter is isDefault rather than getDefault, but it writes the same default key that
        // index 0 reads.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault());
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }
}
