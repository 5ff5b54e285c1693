package app.graphql.adapter;

import app.graphql.RestartTrialMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Maps the restartTrial result, which holds just a status.
 */
public final class RestartTrialAdapter implements x0.b_2<RestartTrialMutation.RestartTrial> {
    public static final RestartTrialAdapter INSTANCE = new RestartTrialAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("status");

    private RestartTrialAdapter() {
    }

    @Override
    public RestartTrialMutation.RestartTrial b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        while (true) {
            // The loop ends at the first index other than 0. A status that never appears leaves
            // the result's status null rather than failing.
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                responseStatusEnum = (ResponseStatusEnum) x0.d_2.b(StatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
            } else {
                return new RestartTrialMutation.RestartTrial(responseStatusEnum);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, RestartTrialMutation.RestartTrial value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("status");
        // Writing goes through the same wrapped StatusEnumAdapter used for reading, so read and
        // write stay symmetric.
        x0.d_2.b(StatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
