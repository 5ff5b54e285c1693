package app.graphql.adapter;

import app.graphql.FaqItemsQuery;
import B0.f_2;
import B0.g_2;
import x0.G_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;

/**
 * writes the FaqItemsQuery inputs page, perPage and searchValue; reading is not supported.
 */
public final class PageInputAdapter implements b_2<FaqItemsQuery> {
    public static final PageInputAdapter INSTANCE;

    private PageInputAdapter() {
    }

    static {
        PageInputAdapter pageInputAdapter = new PageInputAdapter();
        INSTANCE = pageInputAdapter;
    }

    @Override
    public FaqItemsQuery b(f_2 reader, t_2 customScalarAdapters) {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // b() always throws, so this adapter must not be used to parse a response.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("page");
        // page and perPage share the Integer adapter, and searchValue uses d_2.i.
        G_2<Integer> scalarAdapter = d_2.k;
        scalarAdapter.a(writer, customScalarAdapters, value.getPage());
        writer.f1("perPage");
        scalarAdapter.a(writer, customScalarAdapters, value.getPerPage());
        writer.f1("searchValue");
        d_2.i.a(writer, customScalarAdapters, value.getSearchValue());
    }
}
