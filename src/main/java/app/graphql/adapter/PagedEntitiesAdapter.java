/*
 * Converts the FaqSections object of a response to and from JSON: a list of section objects
 * handled by FaqCategoryAdapter and a pagination object handled by PaginationAdapter. fromJson
 * walks the object's keys, fills one local per key, and builds the result only after no listed key
 * remains, requiring both values. toJson writes the same two keys in a fixed order. The adapter
 * keeps no per-call state, so the single INSTANCE serves every call.
 */
package app.graphql.adapter;

import app.graphql.FaqItemsQuery;
import app.graphql.FaqQueries;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class PagedEntitiesAdapter implements Adapter<FaqQueries.FaqSections> {
    /**
     * The only instance, since the constructor is private.
     */
    public static final PagedEntitiesAdapter INSTANCE = new PagedEntitiesAdapter();

    /**
     * Case 0 is entities and case 1 is pagination, by position in this list.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"entities", "pagination"});

    private PagedEntitiesAdapter() {
    }

    @Override
    public FaqQueries.FaqSections fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        List<FaqQueries.Section> entities = null;
        FaqItemsQuery.Pagination pagination = null;

        loop:
        while (true) {
            // selectName gives the position of the next key in RESPONSE_NAMES. Any result other
            // than 0 or 1 ends the loop.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Unlike pagination, entities gets ListAdapter around the ObjectAdapter wrapper; the writer
                    // must match.
                    entities = new ListAdapter<>(new ObjectAdapter<>(FaqCategoryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    // This break only leaves the switch, so reading goes on with the next key. A
                    // repeated key overwrites the earlier value.
                    break;
                case 1:
                    pagination = (FaqItemsQuery.Pagination) new ObjectAdapter<>(PaginationAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The label is needed because a plain break here would only leave the switch
                    // and the loop would never end.
                    break loop;
            }
        }
        // Both fields go through Intrinsics.checkNotNull before construction, unlike the optional fields in other
        // adapters.
        Intrinsics.checkNotNull(entities);
        // A response missing either key throws here instead of producing a FaqSections with a null
        // part.
        Intrinsics.checkNotNull(pagination);
        return new FaqQueries.FaqSections(entities, pagination);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaqQueries.FaqSections value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        // No beginObject or endObject is written here, so the enclosing object must already be
        // open when toJson is called.
        writer.name("entities");
        // Same wrapping as the read path.
        new ListAdapter<>(new ObjectAdapter<>(FaqCategoryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getEntities());
        writer.name("pagination");
        new ObjectAdapter<>(PaginationAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getPagination());
    }

}
