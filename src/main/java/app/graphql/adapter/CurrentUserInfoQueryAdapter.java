package app.graphql.adapter;

import app.graphql.CurrentUserShortQuery;
import java.io.IOException;
import java.util.List;

/**
 * Top-level data of CurrentUserShortQuery, with the single key currentUser.
 */
public final class CurrentUserInfoQueryAdapter implements x0.b_2<CurrentUserShortQuery.Data> {
    public static final CurrentUserInfoQueryAdapter INSTANCE;

    private static final List<String> ROOT_FIELDS;

    static {
        CurrentUserInfoQueryAdapter currentUserInfoQueryAdapter = new CurrentUserInfoQueryAdapter();
        INSTANCE = currentUserInfoQueryAdapter;
        ROOT_FIELDS = k5.o_2.d("currentUser");
    }

    private CurrentUserInfoQueryAdapter() {
    }

    @Override
    public CurrentUserShortQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        CurrentUserShortQuery.CurrentUser current = null;
        // Reads while the one root key matches. The last occurrence wins, and if there is none,
        // Data receives null.
        while (reader.S0(ROOT_FIELDS) == 0) {
            current = (CurrentUserShortQuery.CurrentUser) x0.d_2.b(x0.d_2.d(UserInfoAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new CurrentUserShortQuery.Data(current);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, CurrentUserShortQuery.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        // Must use the same wrapper around UserInfoAdapter as b(), so a written value reads back
        // unchanged.
        writer.f1("currentUser");
        x0.d_2.b(x0.d_2.d(UserInfoAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    }
}
