package app.graphql.adapter;

import app.graphql.AccountQuery;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes AccountQuery.CurrentUser. Every local starts as null and is passed on as read.
 */
public final class UserAdapter2 implements x0.b_2<AccountQuery.CurrentUser> {
    public static final UserAdapter2 INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        UserAdapter2 userAdapter2 = new UserAdapter2();
        INSTANCE = userAdapter2;
        // Branch indices in b() follow this order: id=0, email=1, name=2, phone=3, driver=4.
        FIELD_NAMES = k5.o_2.l(new String[]{"id", "email", "name", "phone", "driver"});
    }

    private UserAdapter2() {
    }

    @Override
    public AccountQuery.CurrentUser b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x0.G_2<String> nullableStringAdapter;
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        AccountQuery.Driver2 driver = null;
        String id = null;
        String email = null;
        String name = null;
        String phone = null;
        while (true) {
            // Any index outside 0..4 returns the user. Fields that were never read reach the
            // constructor as null, with nothing passed to x5.l_2.b first.
            int index = reader.S0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                return new AccountQuery.CurrentUser(id, email, name, phone, driver);
                            }
                            // driver is a nested object handled by VehiclesAdapter. a() uses the
                            // same wrapper, so reading and writing stay symmetric.
                            driver = (AccountQuery.Driver2) x0.d_2.b(x0.d_2.d(VehiclesAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                        } else {
                            x0.G_2<String> nullableStringAdapter2 = x0.d_2.i;
                            phone = nullableStringAdapter2.b(reader, customScalarAdapters);
                        }
                    } else {
                        x0.G_2<String> nullableStringAdapter3 = x0.d_2.i;
                        name = nullableStringAdapter3.b(reader, customScalarAdapters);
                    }
                } else {
                    nullableStringAdapter = x0.d_2.i;
                    email = nullableStringAdapter.b(reader, customScalarAdapters);
                }
            } else {
                x0.G_2<String> nullableStringAdapter4 = x0.d_2.i;
                id = nullableStringAdapter4.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, AccountQuery.CurrentUser value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        x0.G_2<String> nullableStringAdapter = x0.d_2.i;
        nullableStringAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("email");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getEmail());
        writer.f1("name");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getName());
        writer.f1("phone");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getPhone());
        // Written last, matching its index in FIELD_NAMES.
        writer.f1("driver");
        x0.d_2.b(x0.d_2.d(VehiclesAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDriver());
    }
}
