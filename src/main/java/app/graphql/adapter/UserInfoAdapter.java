package app.graphql.adapter;

import app.graphql.CurrentUserShortQuery;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes CurrentUserShortQuery.CurrentUser. All four fields start as null.
 */
public final class UserInfoAdapter implements x0.b_2<CurrentUserShortQuery.CurrentUser> {
    public static final UserInfoAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        UserInfoAdapter userInfoAdapter = new UserInfoAdapter();
        INSTANCE = userInfoAdapter;
        // The index order here (id, name, phone, email) differs from UserAdapter2's, so branches
        // cannot be copied between the two.
        FIELD_NAMES = k5.o_2.l(new String[]{"id", "name", "phone", "email"});
    }

    private UserInfoAdapter() {
    }

    @Override
    public CurrentUserShortQuery.CurrentUser b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x0.G_2<String> nullableStringAdapter;
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        String phone = null;
        String email = null;
        while (true) {
            // A repeated field keeps its last value. Any index outside 0..3 returns the user, with
            // unread fields left null.
            int index = reader.S0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return new CurrentUserShortQuery.CurrentUser(id, name, phone, email);
                        }
                        x0.G_2<String> nullableStringAdapter2 = x0.d_2.i;
                        email = nullableStringAdapter2.b(reader, customScalarAdapters);
                    } else {
                        nullableStringAdapter = x0.d_2.i;
                        phone = nullableStringAdapter.b(reader, customScalarAdapters);
                    }
                } else {
                    nullableStringAdapter = x0.d_2.i;
                    name = nullableStringAdapter.b(reader, customScalarAdapters);
                }
            } else {
                x0.G_2<String> nullableStringAdapter3 = x0.d_2.i;
                id = nullableStringAdapter3.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, CurrentUserShortQuery.CurrentUser value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        // Keys are written in FIELD_NAMES order, key before value.
        writer.f1("id");
        x0.G_2<String> nullableStringAdapter = x0.d_2.i;
        nullableStringAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("name");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getName());
        writer.f1("phone");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getPhone());
        writer.f1("email");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getEmail());
    }
}
