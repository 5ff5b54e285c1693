/*
 * Serializes a FaqQueries value as three optional variables: "page", "perPage" and "searchValue".
 * Reading is unsupported: fromJson always throws IllegalStateException after its parameter checks,
 * so this adapter only writes.
 */
package app.graphql.adapter;

import app.graphql.FaqQueries;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PageQueryAdapter implements Adapter<FaqQueries> {
    /**
     * Created eagerly. No RESPONSE_NAMES list exists because this adapter never parses fields.
     */
    public static final PageQueryAdapter INSTANCE = new PageQueryAdapter();

    private PageQueryAdapter() {
    }

    @Override
    public FaqQueries fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Always thrown. Any attempt to parse this type from a response fails here.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqQueries value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Written in the order page, perPage, searchValue, inside an object the caller has opened.
        writer.name("page");
        // Shared by both integer fields. A null page or perPage is written as JSON null, not
        // skipped.
        NullableAdapter<Integer> scalarAdapter = Adapters.NullableIntAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPage());
        writer.name("perPage");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
        writer.name("searchValue");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSearchValue());
    }
}
