/*
 * Reads and writes the pagination block of the places query, which is four optional integers:
 * totalPages, totalEntries, page and perPage. fromJson assigns each field as its name comes up and
 * builds the Pagination when the object ends, with no checks, so any absent or null field stays
 * null. toJson writes all four fields through the nullable int adapter.
 */
package app.graphql.adapter;

import app.graphql.PlacesQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class PlacesPaginationAdapter implements Adapter<PlacesQuery.Pagination> {
    public static final PlacesPaginationAdapter INSTANCE = new PlacesPaginationAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"totalPages", "totalEntries", "page",
            "perPage"});

    private PlacesPaginationAdapter() {
    }

    @Override
    public PlacesQuery.Pagination fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer totalPages = null;
        Integer totalEntries = null;
        Integer page = null;
        Integer perPage = null;
        while (true) {
            // Indices 0 to 3 map to totalPages, totalEntries, page and perPage. For
            // {"page":2,"perPage":20}, the loop fills page and perPage and returns
            // Pagination(null, null, 2, 20).
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // A repeated field keeps its last value, because each branch
                            // overwrites its local.
                            return new PlacesQuery.Pagination(totalPages, totalEntries, page, perPage);
                        }
                        perPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    }
                    page = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                totalEntries = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            totalPages = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlacesQuery.Pagination value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("totalPages");
        // Null values are written as JSON null, so the output always contains all four names, even
        // when the object was read from a shorter one.
        NullableAdapter<Integer> nullableInt = Adapters.NullableIntAdapter;
        nullableInt.toJson(writer, customScalarAdapters, value.getTotalPages());
        writer.name("totalEntries");
        nullableInt.toJson(writer, customScalarAdapters, value.getTotalEntries());
        writer.name("page");
        nullableInt.toJson(writer, customScalarAdapters, value.getPage());
        writer.name("perPage");
        nullableInt.toJson(writer, customScalarAdapters, value.getPerPage());
    }
}
