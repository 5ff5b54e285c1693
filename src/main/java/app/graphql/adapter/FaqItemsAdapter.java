package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.FaqItemsQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * @see FaqItemsQuery.Data
 */
public final class FaqItemsAdapter implements b_2<FaqItemsQuery.Data> {

    public static final FaqItemsAdapter INSTANCE = new FaqItemsAdapter();

    private static final List<String> RESPONSE_NAMES = o_2.d("faqItems");

    private FaqItemsAdapter() {
    }

    @Override
    public FaqItemsQuery.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        FaqItemsQuery.FaqItems faqItems = null;

        while (reader.S0(RESPONSE_NAMES) == 0) {
            faqItems = d_2.d(EntitiesPageAdapter.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
        }

        l_2.b(faqItems);
        return new FaqItemsQuery.Data(faqItems);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Data value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("faqItems");
        d_2.d(EntitiesPageAdapter.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getFaqItems());
    }
}
