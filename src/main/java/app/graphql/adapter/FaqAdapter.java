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
 * all four fields are read with d_2.a, and all four go through l_2.b before a Translation is
 * built.
 */
public final class FaqAdapter implements b_2<FaqItemsQuery.Translation> {
    public static final FaqAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private FaqAdapter() {
    }

    static {
        FaqAdapter faqAdapter = new FaqAdapter();
        INSTANCE = faqAdapter;
        RESPONSE_NAMES = o_2.l(new String[]{"id", "question", "answer", "languageId"});
    }

    @Override
    public FaqItemsQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String question = null;
        String answer = null;
        String languageId = null;
        while (true) {
            // branches 0 to 3 mirror the order of RESPONSE_NAMES; inserting a name in the middle
            // would shift every later branch.
            int fieldIndex = reader.S0(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                id = d_2.a.b(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                question = d_2.a.b(reader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                answer = d_2.a.b(reader, customScalarAdapters);
            } else {
                // an index outside 0 to 3 ends the object; fields may come in any order before
                // that, and a repeated one keeps its last value.
                if (fieldIndex != 3) {
                    // the checks run in list order, so when several fields are missing, id is
                    // checked first.
                    l_2.b(id);
                    l_2.b(question);
                    l_2.b(answer);
                    l_2.b(languageId);
                    return new FaqItemsQuery.Translation(id, question, answer, languageId);
                }
                languageId = d_2.a.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FaqItemsQuery.Translation value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("id");
        // one String adapter serves all four fields, which are written in the same order as
        // RESPONSE_NAMES.
        b_2<String> scalarAdapter = d_2.a;
        scalarAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("question");
        scalarAdapter.a(writer, customScalarAdapters, value.getQuestion());
        writer.f1("answer");
        scalarAdapter.a(writer, customScalarAdapters, value.getAnswer());
        writer.f1("languageId");
        scalarAdapter.a(writer, customScalarAdapters, value.getLanguageId());
    }
}
