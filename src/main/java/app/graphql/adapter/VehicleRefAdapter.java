package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.VehicleNotificationQuery;
import java.io.IOException;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Writes VehicleNotificationQuery as a single id key. It is write-only.
 */
public final class VehicleRefAdapter implements Adapter<VehicleNotificationQuery> {
    public static final VehicleRefAdapter INSTANCE = new VehicleRefAdapter();

    private VehicleRefAdapter() {
    }

    @Override // x0.Adapter
    public VehicleNotificationQuery fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // Reading always throws IllegalStateException, so this adapter cannot parse responses.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, VehicleNotificationQuery value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("id");
        Adapters.a.toJson(responseWriter, customScalarAdapters, value.getId());
    }
}
