package app.graphql.adapter;

import app.graphql.FaqAnswerQuery;

import java.io.IOException;
import java.util.List;

public final class FaqDataAdapter implements x0.b_2<FaqAnswerQuery.Data> {
    public static final FaqDataAdapter INSTANCE = new FaqDataAdapter();
    private static final List<String> RESPONSE_NAMES = k5.o_2.d("faqItem");

    private FaqDataAdapter() {
    }

    @Override
    public FaqAnswerQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        FaqAnswerQuery.FaqItem faqItem = null;
        // The loop runs while the single key matches, and a repeated faqItem keeps the last value.
        // An absent key leaves faqItem null in the returned Data, since nothing checks it.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            faqItem = (FaqAnswerQuery.FaqItem) x0.d_2.b(x0.d_2.d(FaqItemAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new FaqAnswerQuery.Data(faqItem);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, FaqAnswerQuery.Data value) throws IOException {
        writer.f1("faqItem");
        x0.d_2.b(x0.d_2.d(FaqItemAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getFaqItem());
    }
}
