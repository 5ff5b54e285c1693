/*
 * Decodes the pagination block of TripsQuery, four nullable Integers, and encodes it back.
 * fromJson maps each selectName index to one local through an if-chain and returns once the index
 * is none of 0 to 3. toJson writes the four keys in list order, writing nulls as JSON null.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.TripsQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class TripsPaginationAdapter implements Adapter<TripsQuery.Pagination> {
    public static final TripsPaginationAdapter INSTANCE = new TripsPaginationAdapter();

    /**
     * Positions are the indexes tested in fromJson: totalPages 0, totalEntries 1, page 2, perPage
     * 3.
     */
    private static final List<String> PAGE_FIELDS = CollectionsKt.listOf(new String[]{
            "totalPages",
            "totalEntries",
            "page",
            "perPage"
    });

    private TripsPaginationAdapter() {}

    @Override
    public TripsQuery.Pagination fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All four start null, so a missing key gives null. For {"page":2,"perPage":20} the
        // results are 2, then 3, then one outside the range, which returns Pagination(null, null,
        // 2, 20).
        Integer totalPages = null;
        Integer totalEntries = null;
        Integer page = null;
        Integer perPage = null;

        while (true) {
            int field = reader.selectName(PAGE_FIELDS);
            if (field == 0) {
                totalPages = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            if (field == 1) {
                totalEntries = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            if (field == 2) {
                page = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            // Any index other than 0 to 3 ends the object, and a key seen twice keeps its last
            // value.
            if (field != 3) {
                return new TripsQuery.Pagination(totalPages, totalEntries, page, perPage);
            }
            // Only index 3 reaches here, because indexes 0 to 2 continued above.
            perPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.Pagination value) throws IOException {
        writer.name("totalPages");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getTotalPages());

        writer.name("totalEntries");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getTotalEntries());

        writer.name("page");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPage());

        writer.name("perPage");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
    }
}
