package app.graphql.adapter;

import app.graphql.FaqAnswerQuery;

import java.io.IOException;
import java.util.List;

public final class FaqItemAdapter2 implements x0.b_2<FaqAnswerQuery.FaqItem> {
    public static final FaqItemAdapter2 INSTANCE = new FaqItemAdapter2();
    private static final List<String> RESPONSE_NAMES = k5.o_2.l(new String[]{"id", "translations"});

    private FaqItemAdapter2() {
    }

    @Override
    public FaqAnswerQuery.FaqItem b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String str = null;
        List list = null;
        while (true) {
            int selectName = reader.S0(RESPONSE_NAMES);
            if (selectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                break;
            } else {
                // translations is read through the nested chain of x0.d_2.b and x0.d_2.a wrappers,
                // and the writer repeats that exact chain. Changing one side alone breaks the
                // symmetry.
                list = (List) x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(TranslationsItemAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
            }
        }
        // Only id is checked. The raw list is stored as read and stays null if translations never
        // appears.
        x5.l_2.b(str);
        return new FaqAnswerQuery.FaqItem(str, list);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, FaqAnswerQuery.FaqItem value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translations");
        x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(TranslationsItemAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getTranslations());
    }
}
