package app.graphql.adapter;

import app.graphql.CompleteTrialMutation;
import app.graphql.schema.ResponseStatusEnum;
import typeadapter.StatusEnumAdapter;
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
 * CompleteTrial holds only a status, and nothing checks it before construction.
 */
public final class StatusAdapter implements b_2<CompleteTrialMutation.CompleteTrial> {
    public static final StatusAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StatusAdapter() {
    }

    static {
        StatusAdapter statusAdapter = new StatusAdapter();
        INSTANCE = statusAdapter;
        RESPONSE_NAMES = o_2.d("status");
    }

    @Override
    public CompleteTrialMutation.CompleteTrial b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // an object without "status" yields a CompleteTrial with a null status; a repeated one
        // keeps the last value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            // the enum is read through StatusEnumAdapter wrapped by d_2.b, the same wrapping a()
            // uses.
            responseStatusEnum = (ResponseStatusEnum) d_2.b(StatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        return new CompleteTrialMutation.CompleteTrial(responseStatusEnum);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, CompleteTrialMutation.CompleteTrial value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("status");
        d_2.b(StatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
