package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.FinalTrialDataQuery.CurrentUser;
import app.graphql.FinalTrialDataQuery.Data;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes FinalTrialDataQuery.Data. Its only key is currentUser, and the nested object is
 * delegated to VehicleDriverAdapter.
 */
public final class CurrentUserAdapter2 implements Adapter<Data> {
    public static final CurrentUserAdapter2 INSTANCE = new CurrentUserAdapter2();
    private static final List<String> FIELD_NAMES = o_2.d( "currentUser");

    private CurrentUserAdapter2() {
    }

    @Override // x0.Adapter
    public Data fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        CurrentUser currentUser = null;
        // The loop runs while reader.S0 returns 0. A missing currentUser stays null and is passed
        // to Data without going through Intrinsics.b.
        while (reader.S0(FIELD_NAMES) == 0) {
            currentUser = (CurrentUser) Adapters.b(Adapters.d(VehicleDriverAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        return new Data(currentUser);
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, Data value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("currentUser");
        // This must wrap VehicleDriverAdapter the same way fromJson does, so that written output
        // reads back.
        Adapters.b(Adapters.d(VehicleDriverAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getCurrentUser());
    }
}
