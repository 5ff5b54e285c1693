package app.graphql.adapter;

import app.graphql.AcceptActiveTosMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of accepting the active terms. Only badgeCount is required; every other field may be
 * null.
 */
public final class ProfileAdapter implements x0.b_2<AcceptActiveTosMutation.AcceptActiveTos> {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();

    /**
     * The six names map to cases 0 to 5 in this order, and the write method follows the same
     * sequence.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "email", "name", "phone", "driver", "badgeCount"});

    private ProfileAdapter() {
    }

    @Override
    public AcceptActiveTosMutation.AcceptActiveTos b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String id = null;
        String email = null;
        String name = null;
        String phone = null;
        AcceptActiveTosMutation.Driver driver = null;
        Integer badgeCount = null;

        while(true) {
            switch(reader.S0(FIELD_NAMES)) {
                case 0:
                    // The four string fields are read with x0.d_2.i and are left unchecked below,
                    // so any of them may reach the constructor as null.
                    id = x0.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 1:
                    email = x0.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 2:
                    name = x0.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 3:
                    phone = x0.d_2.i.b(reader, customScalarAdapters);
                    break;
                case 4:
                    // driver is decoded by VehicleRefAdapter2, and the writer uses the same
                    // adapter.
                    driver = (AcceptActiveTosMutation.Driver) x0.d_2.b(x0.d_2.d(VehicleRefAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 5:
                    badgeCount = x0.d_2.b.b(reader, customScalarAdapters);
                    break;
                default:
                    // A missing badgeCount fails with NullPointerException. It is unboxed to int
                    // only after that check.
                    Intrinsics.checkNotNull(badgeCount);
                    int badgeCountValue = badgeCount;
                    return new AcceptActiveTosMutation.AcceptActiveTos(id, email, name, phone, driver, badgeCountValue);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, AcceptActiveTosMutation.AcceptActiveTos value) throws IOException {
        writer.f1("id");
        x0.d_2.i.a(writer, customScalarAdapters, value.getId());
        writer.f1("email");
        x0.d_2.i.a(writer, customScalarAdapters, value.getEmail());
        writer.f1("name");
        x0.d_2.i.a(writer, customScalarAdapters, value.getName());
        writer.f1("phone");
        x0.d_2.i.a(writer, customScalarAdapters, value.getPhone());
        writer.f1("driver");
        x0.d_2.b(x0.d_2.d(VehicleRefAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
        writer.f1("badgeCount");
        x0.d_2.b.a(writer, customScalarAdapters, value.getBadgeCount());
    }
}
