/*
 * Reads and writes the category attached to a trip in TripDetailsQuery: a Boolean flag under the
 * JSON key default, a nullable id and a required name. fromJson maps each field name to its index
 * in RESPONSE_NAMES and stops at the first result outside 0 to 2; toJson writes the three keys
 * back in list order. The flag is held in defaultCategory because default is a reserved word in
 * Java.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.TripDetailsQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the category of a trip in TripDetailsQuery.
 */
public final class TripCategoryAdapter implements Adapter<TripDetailsQuery.TripCategory> {
    public static final TripCategoryAdapter INSTANCE = new TripCategoryAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"default", "id", "name"});

    private TripCategoryAdapter() {
    }

    @Override
    public TripDetailsQuery.TripCategory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean defaultCategory = null;
        String id = null;
        String name = null;
        while (true) {
            // Fields may come in any order; a repeated name keeps its last value, and a missing
            // one stays null when the category is built.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The adapter chosen in each case sets that field's nullability:
                    // BooleanAdapter here and StringAdapter for name have no null branch, while id
                    // goes through NullableStringAdapter.
                    defaultCategory = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new TripDetailsQuery.TripCategory(defaultCategory, id, name);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.TripCategory value) throws IOException {
        writer.name("default");
        // The flag goes out under the key default, the same name RESPONSE_NAMES matches on read.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getDefault());
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }
}
