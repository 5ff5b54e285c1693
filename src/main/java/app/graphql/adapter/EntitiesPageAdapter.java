package app.graphql.adapter;

import app.graphql.FaqItemsQuery;

import B0.f_2;
import B0.g_2;

import k5.o_2;

import x0.b_2;
import x0.d_2;
import x0.t_2;

import x5.l_2;

import java.io.IOException;
import java.util.List;

public final class EntitiesPageAdapter implements b_2<FaqItemsQuery.FaqItems> {
    public static final EntitiesPageAdapter INSTANCE = new EntitiesPageAdapter();

    /**
     * Case 0 is entities and case 1 is pagination, by position in this list.
     */
    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{"entities", "pagination"});

    private EntitiesPageAdapter() {
    }

    @Override
    public FaqItemsQuery.FaqItems b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        List<FaqItemsQuery.Entity> entities = null;
        FaqItemsQuery.Pagination pagination = null;

        loop:
        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    // Unlike pagination, entities gets d_2.a around the d_2.d wrapper; the writer
                    // must match.
                    entities = d_2.a(d_2.d(TranslationEntityAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 1:
                    pagination = (FaqItemsQuery.Pagination) d_2.d(PaginationAdapter.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        // Both fields go through l_2.b before construction, unlike the optional fields in other
        // adapters.
        l_2.b(entities);
        l_2.b(pagination);
        return new FaqItemsQuery.FaqItems(entities, pagination);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.FaqItems value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        writer.f1("entities");
        // Same wrapping as the read path.
        d_2.a(d_2.d(TranslationEntityAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getEntities());
        writer.f1("pagination");
        d_2.d(PaginationAdapter.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getPagination());
    }

}
