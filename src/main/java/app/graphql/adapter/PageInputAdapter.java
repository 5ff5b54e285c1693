/*
 * Writes the variables of FaqItemsQuery as three fields, page, perPage and searchValue, and
 * rejects any attempt to read them back from JSON. The values are nullable, so a missing page or
 * search term is sent as an explicit JSON null rather than being omitted.
 */
package app.graphql.adapter;

import app.graphql.FaqItemsQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Shared stateless singleton: because the constructor is private, INSTANCE is the only instance.
 */
public final class PageInputAdapter implements Adapter<FaqItemsQuery> {
    public static final PageInputAdapter INSTANCE;

    private PageInputAdapter() {
    }

    static {
        PageInputAdapter pageInputAdapter = new PageInputAdapter();
        INSTANCE = pageInputAdapter;
    }

    @Override
    public FaqItemsQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // fromJson() always throws, so this adapter must not be used to parse a response.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqItemsQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The three names are written in a fixed order with no beginObject or endObject, so the
        // caller must wrap them in an object. For page 2, perPage 20 and no search term, the
        // output is "page":2,"perPage":20,"searchValue":null.
        writer.name("page");
        // page and perPage share the Integer adapter, and searchValue uses Adapters.NullableStringAdapter.
        NullableAdapter<Integer> scalarAdapter = Adapters.NullableIntAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPage());
        writer.name("perPage");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
        writer.name("searchValue");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSearchValue());
    }
}
