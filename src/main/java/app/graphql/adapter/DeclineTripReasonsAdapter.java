package app.graphql.adapter;

import app.graphql.DeclineTripReasonsQuery;
import java.io.IOException;
import java.util.List;

/**
 * Top-level data of DeclineTripReasonsQuery: the list under declineTripReasons.
 */
public final class DeclineTripReasonsAdapter implements x0.b_2<DeclineTripReasonsQuery.Data> {
    public static final DeclineTripReasonsAdapter INSTANCE;

    private static final List<String> ROOT_FIELDS;

    static {
        DeclineTripReasonsAdapter declineTripReasonsAdapter = new DeclineTripReasonsAdapter();
        INSTANCE = declineTripReasonsAdapter;
        ROOT_FIELDS = k5.o_2.d("declineTripReasons");
    }

    private DeclineTripReasonsAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        List reasons = null;
        // Reads while the single root key matches. A repeated key replaces the whole list, and an
        // absent key gives Data a null list.
        while (reader.S0(ROOT_FIELDS) == 0) {
            reasons = (List) x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(TranslationAdapter4.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
        }
        return new DeclineTripReasonsQuery.Data(reasons);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DeclineTripReasonsQuery.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("declineTripReasons");
        // Must nest the wrappers exactly as b() does, with elements handled by
        // TranslationAdapter4.
        x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(TranslationAdapter4.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getDeclineTripReasons());
    }
}
