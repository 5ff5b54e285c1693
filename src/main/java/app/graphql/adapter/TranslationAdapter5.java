package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;

import java.io.IOException;
import java.util.List;

/**
 * Maps ActiveExtendedTosQuery.ActiveExtendedTos. It holds an id, a translation body parsed by
 * TranslationBodyAdapter, and a translationLanguage parsed by TranslationLanguageAdapter.
 */
public final class TranslationAdapter5 implements x0.b_2<ActiveExtendedTosQuery.ActiveExtendedTos> {

    public static final TranslationAdapter5 INSTANCE = new TranslationAdapter5();

    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"id", "translation", "translationLanguage"});

    private TranslationAdapter5() {
    }

    @Override
    public ActiveExtendedTosQuery.ActiveExtendedTos b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        ActiveExtendedTosQuery.Translation translation = null;
        ActiveExtendedTosQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            // Indexes follow RESPONSE_NAMES: 0 is id, 1 is translation and 2 is
            // translationLanguage. Reordering that list means changing these branches too.
            int nameIndex = reader.S0(RESPONSE_NAMES);
            if (nameIndex == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (nameIndex == 1) {
                translation = (ActiveExtendedTosQuery.Translation) x0.d_2.b(x0.d_2.d(TranslationBodyAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (nameIndex != 2) {
                x5.l_2.b(str);
                return new ActiveExtendedTosQuery.ActiveExtendedTos(str, translation, translationLanguage);
            } else {
                translationLanguage = (ActiveExtendedTosQuery.TranslationLanguage) x0.d_2.b(x0.d_2.d(TranslationLanguageAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActiveExtendedTosQuery.ActiveExtendedTos value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translation");
        x0.d_2.b(x0.d_2.d(TranslationBodyAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.f1("translationLanguage");
        // Fields are written in the same order that RESPONSE_NAMES lists them.
        x0.d_2.b(x0.d_2.d(TranslationLanguageAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
