package app.graphql.adapter;

import app.graphql.ActiveTrialTosQuery;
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
 * TranslationLanguage has the same shape as ActiveTrialTosQuery.Translation, a single "body"
 * field, but it is a separate type with its own adapter.
 */
public final class MessageBodyAdapter implements b_2<ActiveTrialTosQuery.TranslationLanguage> {
    public static final MessageBodyAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private MessageBodyAdapter() {
    }

    static {
        MessageBodyAdapter messageBodyAdapter = new MessageBodyAdapter();
        INSTANCE = messageBodyAdapter;
        RESPONSE_NAMES = o_2.d("body");
    }

    @Override
    public ActiveTrialTosQuery.TranslationLanguage b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // any index other than 0 ends the loop, and a repeated "body" leaves the last value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = d_2.a.b(reader, customScalarAdapters);
        }
        // str is null here if "body" never arrived; l_2.b is applied before the value is built.
        l_2.b(str);
        return new ActiveTrialTosQuery.TranslationLanguage(str);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTrialTosQuery.TranslationLanguage value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("body");
        d_2.a.a(writer, customScalarAdapters, value.getBody());
    }
}
