package app.graphql.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import B0.f_2;
import B0.g_2;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * the mutation result holds one "user" object, which DriverAdapter parses.
 */
public final class UserAdapter implements b_2<SetSessionAsTrackerMutation.SetSessionAsTracker> {
    public static final UserAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private UserAdapter() {
    }

    static {
        UserAdapter userAdapter = new UserAdapter();
        INSTANCE = userAdapter;
        RESPONSE_NAMES = o_2.d("user");
    }

    @Override
    public SetSessionAsTrackerMutation.SetSessionAsTracker b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        SetSessionAsTrackerMutation.User user = null;
        // index 0 is "user"; any other index ends the loop, and a repeated "user" keeps the last
        // one.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            user = (SetSessionAsTrackerMutation.User) d_2.d(DriverAdapter.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
        }
        // user is null if the response had no "user" field; it goes through l_2.b before being
        // wrapped.
        l_2.b(user);
        return new SetSessionAsTrackerMutation.SetSessionAsTracker(user);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SetSessionAsTrackerMutation.SetSessionAsTracker value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("user");
        // the same d_2.d(DriverAdapter.INSTANCE, false, 1, null) wrapping is used as in b(), so
        // both directions agree.
        d_2.d(DriverAdapter.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getUser());
    }
}
