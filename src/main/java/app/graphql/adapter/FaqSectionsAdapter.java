package app.graphql.adapter;

import app.graphql.FaqQueries;
import B0.f_2;
import B0.g_2;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * FaqSectionsData holds one "faqSections" field, which PagedEntitiesAdapter parses.
 */
public final class FaqSectionsAdapter implements b_2<FaqQueries.FaqSectionsData> {
    public static final FaqSectionsAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private FaqSectionsAdapter() {
    }

    static {
        FaqSectionsAdapter faqSectionsAdapter = new FaqSectionsAdapter();
        INSTANCE = faqSectionsAdapter;
        RESPONSE_NAMES = o_2.d("faqSections");
    }

    @Override
    public FaqQueries.FaqSectionsData b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        FaqQueries.FaqSections faqSections = null;
        // index 0 is "faqSections"; other indices end the loop, and a repeat keeps the last one.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            faqSections = (FaqQueries.FaqSections) d_2.d(PagedEntitiesAdapter.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
        }
        // faqSections is null when the field is absent; it passes through l_2.b before being
        // wrapped.
        l_2.b(faqSections);
        return new FaqQueries.FaqSectionsData(faqSections);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqQueries.FaqSectionsData value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("faqSections");
        // the write side uses the same d_2.d(..., false, 1, null) wrapping as the read side.
        d_2.d(PagedEntitiesAdapter.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getFaqSections());
    }
}
