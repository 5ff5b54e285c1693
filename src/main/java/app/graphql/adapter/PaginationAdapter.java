package app.graphql.adapter;

import app.graphql.FaqItemsQuery;
import B0.f_2;
import B0.g_2;
import k5.o_2;
import x0.G_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * both fields are Integer and may stay null; unlike the single-field adapters, neither goes
 * through l_2.b before the result is built.
 */
public final class PaginationAdapter implements b_2<FaqItemsQuery.Pagination> {
    public static final PaginationAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private PaginationAdapter() {
    }

    static {
        PaginationAdapter paginationAdapter = new PaginationAdapter();
        INSTANCE = paginationAdapter;
        RESPONSE_NAMES = o_2.l(new String[]{"totalPages", "page"});
    }

    @Override
    public FaqItemsQuery.Pagination b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        Integer totalPages = null;
        Integer page = null;
        while (true) {
            // indices 0 and 1 follow the positions in RESPONSE_NAMES, so reordering that list
            // would silently swap totalPages and page.
            int fieldIndex = reader.S0(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                totalPages = d_2.k.b(reader, customScalarAdapters);
            } else {
                // any index other than 0 or 1 returns whatever was collected, with null for each
                // absent field.
                if (fieldIndex != 1) {
                    return new FaqItemsQuery.Pagination(totalPages, page);
                }
                page = d_2.k.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Pagination value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("totalPages");
        // one Integer adapter is reused for both fields, written as totalPages then page.
        G_2<Integer> scalarAdapter = d_2.k;
        scalarAdapter.a(writer, customScalarAdapters, value.getTotalPages());
        writer.f1("page");
        scalarAdapter.a(writer, customScalarAdapters, value.getPage());
    }
}
