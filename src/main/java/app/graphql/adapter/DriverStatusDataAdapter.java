package app.graphql.adapter;

import app.graphql.DriverStatusQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Top-level Data of the driver-status query. The nested user is handled by UserWithDriverAdapter.
 */
public final class DriverStatusDataAdapter implements x0.b_2<DriverStatusQuery.Data> {
    public static final DriverStatusDataAdapter INSTANCE = new DriverStatusDataAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private DriverStatusDataAdapter() {
    }

    @Override
    public DriverStatusQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        DriverStatusQuery.CurrentUser currentUser = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // An absent currentUser leaves Data with a null user, since nothing here rejects
                // it.
                currentUser = (DriverStatusQuery.CurrentUser) x0.d_2.b(x0.d_2.d(UserWithDriverAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                return new DriverStatusQuery.Data(currentUser);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DriverStatusQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key goes first, then the user object through the same adapter chain as reading.
        writer.f1("currentUser");
        x0.d_2.b(x0.d_2.d(UserWithDriverAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    }
}
