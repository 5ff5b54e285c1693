package app.graphql.adapter;

import app.graphql.RequestReenrollMutation;
import java.io.IOException;
import java.util.List;

/**
 * Top-level data of RequestReenrollMutation, holding only requestReenroll.
 */
public final class RequestReenrollMutationAdapter implements x0.b_2<RequestReenrollMutation.Data> {
    public static final RequestReenrollMutationAdapter INSTANCE;

    private static final List<String> ROOT_FIELDS;

    static {
        RequestReenrollMutationAdapter requestReenrollMutationAdapter = new RequestReenrollMutationAdapter();
        INSTANCE = requestReenrollMutationAdapter;
        ROOT_FIELDS = k5.o_2.d("requestReenroll");
    }

    private RequestReenrollMutationAdapter() {
    }

    @Override
    public RequestReenrollMutation.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        RequestReenrollMutation.RequestReenroll request = null;
        // Loops while the one root key matches. A repeated key keeps its last value, and if the
        // key is absent, Data gets null.
        while (reader.S0(ROOT_FIELDS) == 0) {
            request = (RequestReenrollMutation.RequestReenroll) x0.d_2.b(x0.d_2.d(StatusAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new RequestReenrollMutation.Data(request);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, RequestReenrollMutation.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("requestReenroll");
        // Uses the same wrapper around StatusAdapter2 as b(), so written and read shapes agree.
        x0.d_2.b(x0.d_2.d(StatusAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getRequestReenroll());
    }
}
