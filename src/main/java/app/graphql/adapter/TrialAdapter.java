package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.StartTrialMutation.Data;
import app.graphql.StartTrialMutation.StartTrial;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes StartTrialMutation.Data, whose only key is startTrial.
 */
public final class TrialAdapter implements Adapter<Data> {
    public static final TrialAdapter INSTANCE = new TrialAdapter();
    private static final List<String> FIELD_NAMES = o_2.d( "startTrial");

    private TrialAdapter() {
    }

    @Override // x0.Adapter
    public Data fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        StartTrial startTrial = null;
        while (reader.S0(FIELD_NAMES) == 0) {
            // Unlike the sibling adapters, AuthCredentialsAdapter is wrapped only in Adapters.d,
            // not Adapters.b. toJson uses the same wrapping.
            startTrial = (StartTrial) Adapters.d(AuthCredentialsAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
        }
        // startTrial goes through Intrinsics.b before Data is built, even when the key never
        // appeared.
        Intrinsics.b(startTrial);
        return new Data(startTrial);
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, Data value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("startTrial");
        Adapters.d(AuthCredentialsAdapter.INSTANCE, false, 1, null).toJson(responseWriter, customScalarAdapters, value.getStartTrial());
    }
}
