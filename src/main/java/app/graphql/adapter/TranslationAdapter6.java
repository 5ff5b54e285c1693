package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.ActiveTrialTosQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * @see ActiveTrialTosQuery.ActiveTrialTos
 */
public final class TranslationAdapter6 implements b_2<ActiveTrialTosQuery.ActiveTrialTos> {

    public static final TranslationAdapter6 INSTANCE = new TranslationAdapter6();

    private static final List<String> RESPONSE_NAMES = o_2.l(new String[]{
            "id",
            "translation",
            "translationLanguage"
    });

    private TranslationAdapter6() {
    }

    @Override
    public ActiveTrialTosQuery.ActiveTrialTos b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        ActiveTrialTosQuery.Translation translation = null;
        ActiveTrialTosQuery.TranslationLanguage translationLanguage = null;

        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    id = d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    translation = d_2.b(d_2.d(ReplyBodyAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 2:
                    translationLanguage = d_2.b(d_2.d(MessageBodyAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    l_2.b(id);
                    return new ActiveTrialTosQuery.ActiveTrialTos(id, translation, translationLanguage);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTrialTosQuery.ActiveTrialTos value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translation");
        d_2.b(d_2.d(ReplyBodyAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.f1("translationLanguage");
        d_2.b(d_2.d(MessageBodyAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
