package app.graphql.adapter;

import app.graphql.DriverStatusQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Maps currentUser for the driver-status query: an id plus a nested driver handled by
 * StatusItemAdapter.
 */
public final class UserWithDriverAdapter implements x0.b_2<DriverStatusQuery.CurrentUser> {
    public static final UserWithDriverAdapter INSTANCE = new UserWithDriverAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "driver");

    private UserWithDriverAdapter() {
    }

    @Override
    public DriverStatusQuery.CurrentUser b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        DriverStatusQuery.Driver2 driver2 = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // id is read through x0.d_2.i rather than the x0.d_2.a used for checked ids
                // elsewhere. It also has no null check, so a missing id reaches CurrentUser as
                // null.
                str = x0.d_2.i.b(reader, customScalarAdapters);
            } else if (iSelectName != 1) {
                return new DriverStatusQuery.CurrentUser(str, driver2);
            } else {
                driver2 = (DriverStatusQuery.Driver2) x0.d_2.b(x0.d_2.d(StatusItemAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DriverStatusQuery.CurrentUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        x0.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("driver");
        x0.d_2.b(x0.d_2.d(StatusItemAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
