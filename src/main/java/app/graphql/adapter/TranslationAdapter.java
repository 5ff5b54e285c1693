package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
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
 * TripDetailsQuery.Translation carries one field named "text", not "body" as in the
 * ActiveTrialTosQuery translations.
 */
public final class TranslationAdapter implements b_2<TripDetailsQuery.Translation> {
    public static final TranslationAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private TranslationAdapter() {
    }

    static {
        TranslationAdapter translationAdapter = new TranslationAdapter();
        INSTANCE = translationAdapter;
        RESPONSE_NAMES = o_2.d("text");
    }

    @Override
    public TripDetailsQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // index 0 is "text"; the loop ends on anything else, and a repeated "text" keeps its last
        // value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = d_2.a.b(reader, customScalarAdapters);
        }
        // str is still null if "text" never appeared; it passes through l_2.b before use.
        l_2.b(str);
        return new TripDetailsQuery.Translation(str);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripDetailsQuery.Translation value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("text");
        d_2.a.a(writer, customScalarAdapters, value.getText());
    }
}
