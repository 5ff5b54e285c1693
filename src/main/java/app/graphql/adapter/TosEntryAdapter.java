package app.graphql.adapter;

import app.graphql.ActiveTosQuery;

import java.io.IOException;
import java.util.List;

public final class TosEntryAdapter implements x0.b_2<ActiveTosQuery.ActiveTos> {
    public static final TosEntryAdapter INSTANCE = new TosEntryAdapter();
    /**
     * The indices 0, 1 and 2 in b follow this order.
     */
    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"id", "translation", "translationLanguage"});

    private TosEntryAdapter() {
    }

    @Override
    public ActiveTosQuery.ActiveTos b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String str = null;
        ActiveTosQuery.Translation translation = null;
        ActiveTosQuery.TranslationLanguage translationLanguage = null;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. An index
        // outside 0 to 2 ends the loop.
        while (true) {
            int selectName = reader.S0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName == 1) {
                translation = (ActiveTosQuery.Translation) x0.d_2.b(x0.d_2.d(TranslationAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                if (selectName != 2) {
                    break;
                }
                translationLanguage = (ActiveTosQuery.TranslationLanguage) x0.d_2.b(x0.d_2.d(TranslationLanguageAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
        // Only id is checked. translation and translationLanguage stay null when their keys never
        // appear.
        x5.l_2.b(str);
        return new ActiveTosQuery.ActiveTos(str, translation, translationLanguage);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActiveTosQuery.ActiveTos value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translation");
        // The writer uses the same wrapped adapters and the same order as the reader, so a change
        // on one side must be matched on the other.
        x0.d_2.b(x0.d_2.d(TranslationAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.f1("translationLanguage");
        x0.d_2.b(x0.d_2.d(TranslationLanguageAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
