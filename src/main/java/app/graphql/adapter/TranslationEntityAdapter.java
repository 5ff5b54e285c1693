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

/**
 * Private constructor; use INSTANCE.
 */
public final class TranslationEntityAdapter implements b_2<FaqItemsQuery.Entity> {
    public static final TranslationEntityAdapter INSTANCE = new TranslationEntityAdapter();

    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{"id", "translations"});

    private TranslationEntityAdapter() {
    }

    @Override
    public FaqItemsQuery.Entity b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        String id = null;
        // Stays null if the translations key is never matched before the loop ends.
        List translations = null;

        loop:
        while (true) {
            // Case numbers are positions in RESPONSE_NAMES; the loop stops on any other result.
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    id = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    // The writer below must wrap FaqAdapter the same way so both directions agree.
                    translations = (List) d_2.b(d_2.a(d_2.b(d_2.d(FaqAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }
        l_2.b(id);
        return new FaqItemsQuery.Entity(id, translations);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Entity value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translations");
        d_2.b(d_2.a(d_2.b(d_2.d(FaqAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getTranslations());
    }

}
