/*
 * Converts the places result of the places query between JSON and PlacesQuery.Places; the result
 * is a nullable pagination object and a nullable list of nullable entities. Each part is
 * delegated: pagination goes to PlacesPaginationAdapter and each list element to
 * PlacesEntityAdapter, both through object wrappers that open and close the nested braces. Neither
 * top-level field is required.
 */
package app.graphql.adapter;

import app.graphql.PlacesQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class PlacesPlacesAdapter implements Adapter<PlacesQuery.Places> {
    public static final PlacesPlacesAdapter INSTANCE = new PlacesPlacesAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"pagination", "entities"});

    private PlacesPlacesAdapter() {
    }

    @Override
    public PlacesQuery.Places fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PlacesQuery.Pagination pagination = null;
        List entities = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 ends the object; an empty object gives
                    // Places(null, null).
                    return new PlacesQuery.Places(pagination, entities);
                }
                // The list and its elements may both be null, as in [entity, null]. An element
                // missing a required field makes PlacesEntityAdapter throw, which fails the whole
                // page.
                entities = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(PlacesEntityAdapter.INSTANCE, false))))
                        .fromJson(reader, customScalarAdapters);
                continue;
            }
            // A JSON null pagination is kept as null without calling PlacesPaginationAdapter.
            // Otherwise the object wrapper enters the braces before that adapter reads the four
            // numbers.
            pagination = (PlacesQuery.Pagination) new NullableAdapter<>(new ObjectAdapter<>(PlacesPaginationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlacesQuery.Places value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("pagination");
        new NullableAdapter<>(new ObjectAdapter<>(PlacesPaginationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPagination());
        writer.name("entities");
        // The writing side mirrors the reading side, so a null entry in the list is written back
        // as JSON null.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(PlacesEntityAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEntities());
    }
}
