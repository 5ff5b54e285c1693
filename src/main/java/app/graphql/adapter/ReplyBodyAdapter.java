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
 * ActiveTrialTosQuery.Translation is read and written as an object with a single "body" field.
 */
public final class ReplyBodyAdapter implements b_2<ActiveTrialTosQuery.Translation> {
    public static final ReplyBodyAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private ReplyBodyAdapter() {
    }

    static {
        ReplyBodyAdapter replyBodyAdapter = new ReplyBodyAdapter();
        INSTANCE = replyBodyAdapter;
        RESPONSE_NAMES = o_2.d("body");
    }

    @Override
    public ActiveTrialTosQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // only index 0 is handled, so the loop ends on the first other value; a repeated "body"
        // overwrites str with the later value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = d_2.a.b(reader, customScalarAdapters);
        }
        // str is still null here if no "body" was read before the loop ended; it passes through
        // l_2.b before the Translation is built.
        l_2.b(str);
        return new ActiveTrialTosQuery.Translation(str);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActiveTrialTosQuery.Translation value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("body");
        d_2.a.a(writer, customScalarAdapters, value.getBody());
    }
}
