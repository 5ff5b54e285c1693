package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Top-level Data of the vehicle-details query, holding only currentUser.
 */
public final class VehicleDetailsDataAdapter implements x0.b_2<VehicleDetailsQuery.Data> {
    public static final VehicleDetailsDataAdapter INSTANCE = new VehicleDetailsDataAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private VehicleDetailsDataAdapter() {
    }

    @Override
    public VehicleDetailsQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VehicleDetailsQuery.CurrentUser currentUser = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // A repeated currentUser overwrites the earlier one. If it is absent, Data gets a
                // null user without error.
                currentUser = (VehicleDetailsQuery.CurrentUser) x0.d_2.b(x0.d_2.d(VehicleDetailsCurrentUserAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                return new VehicleDetailsQuery.Data(currentUser);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, VehicleDetailsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is written first, then the nested user goes through the same adapter chain used
        // for reading.
        writer.f1("currentUser");
        x0.d_2.b(x0.d_2.d(VehicleDetailsCurrentUserAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    }
}
