/*
 * Converts the pagination block of FaqItemsQuery, two optional integers totalPages and page,
 * between JSON and FaqItemsQuery.Pagination. fromJson assigns each field by its index in
 * RESPONSE_NAMES and returns when selectName gives neither 0 nor 1, so absent fields stay null.
 * toJson writes both names, using JSON null for missing values.
 */
package app.graphql.adapter;

import app.graphql.FaqItemsQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * both fields are Integer and may stay null; unlike the single-field adapters, neither goes
 * through Intrinsics.checkNotNull before the result is built.
 */
public final class PaginationAdapter implements Adapter<FaqItemsQuery.Pagination> {
    public static final PaginationAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private PaginationAdapter() {
    }

    static {
        PaginationAdapter paginationAdapter = new PaginationAdapter();
        INSTANCE = paginationAdapter;
        // Index 0 is totalPages and index 1 is page. This order must match the branches in
        // fromJson, and since both are integers a mismatch would silently swap them.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"totalPages", "page"});
    }

    @Override
    public FaqItemsQuery.Pagination fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer totalPages = null;
        Integer page = null;
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                // NullableIntAdapter accepts a JSON null here, so {"totalPages":null,"page":1}
                // yields Pagination(null, 1) without error.
                totalPages = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Reached for any index other than 0 and 1, including the end-of-object result;
                // this is the loop's only normal exit.
                if (fieldIndex != 1) {
                    return new FaqItemsQuery.Pagination(totalPages, page);
                }
                page = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqItemsQuery.Pagination value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("totalPages");
        // The same nullable integer adapter serves both fields, so a null totalPages is written as
        // "totalPages":null.
        NullableAdapter<Integer> scalarAdapter = Adapters.NullableIntAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getTotalPages());
        writer.name("page");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPage());
    }
}
