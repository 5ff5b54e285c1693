package app.graphql.adapter;

import app.graphql.AccountQuery;
import java.io.IOException;
import java.util.List;

/**
 * Top-level data of AccountQuery, with the single key currentUser.
 */
public final class CurrentUserQueryAdapter implements x0.b_2<AccountQuery.Data> {
    public static final CurrentUserQueryAdapter INSTANCE;

    private static final List<String> ROOT_FIELDS;

    static {
        CurrentUserQueryAdapter currentUserQueryAdapter = new CurrentUserQueryAdapter();
        INSTANCE = currentUserQueryAdapter;
        ROOT_FIELDS = k5.o_2.d("currentUser");
    }

    private CurrentUserQueryAdapter() {
    }

    @Override
    public AccountQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        AccountQuery.CurrentUser current = null;
        // Loops while the one root key matches. A repeated key keeps the last value, and if the
        // key never appears, Data gets null.
        while (reader.S0(ROOT_FIELDS) == 0) {
            current = (AccountQuery.CurrentUser) x0.d_2.b(x0.d_2.d(UserAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new AccountQuery.Data(current);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, AccountQuery.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        // Uses the same wrapper around UserAdapter2 that b() reads with.
        writer.f1("currentUser");
        x0.d_2.b(x0.d_2.d(UserAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    }
}
