package app.graphql.adapter;

import app.graphql.RestartTrialMutation;

import java.io.IOException;
import java.util.List;

/**
 * Maps restartTrial mutation data. RestartTrialAdapter parses the nested object.
 */
public final class RestartTrialMutationAdapter implements x0.b_2<RestartTrialMutation.Data> {

    public static final RestartTrialMutationAdapter INSTANCE = new RestartTrialMutationAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.d("restartTrial");

    private RestartTrialMutationAdapter() {
    }

    @Override
    public RestartTrialMutation.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        RestartTrialMutation.RestartTrial restartTrial = null;
        // Without a restartTrial field, Data holds null. A repeated field keeps the last value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            restartTrial = (RestartTrialMutation.RestartTrial) x0.d_2.b(x0.d_2.d(RestartTrialAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new RestartTrialMutation.Data(restartTrial);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, RestartTrialMutation.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("restartTrial");
        // Must match the adapter chain used in reading.
        x0.d_2.b(x0.d_2.d(RestartTrialAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getRestartTrial());
    }
}
