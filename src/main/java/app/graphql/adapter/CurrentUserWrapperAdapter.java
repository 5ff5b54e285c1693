package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserWrapperAdapter implements x0.b_2<LocatedEntityHolder.CurrentUser> {
    public static final CurrentUserWrapperAdapter INSTANCE = new CurrentUserWrapperAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("currentUser");

    private CurrentUserWrapperAdapter() {
    }

    @Override
    public LocatedEntityHolder.CurrentUser b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        LocatedEntityHolder.Driver currentUser = null;

        // Only index 0 ("currentUser") keeps the loop going. If the key is absent the wrapper
        // holds null, and a repeated key keeps the last value.
        while(reader.S0(FIELD_NAMES) == 0) {
            // Delegates to DriverAdapter3, which checks none of its fields.
            currentUser = (LocatedEntityHolder.Driver) x0.d_2.b(x0.d_2.d(DriverAdapter3.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }

        return new LocatedEntityHolder.CurrentUser(currentUser);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, LocatedEntityHolder.CurrentUser value) throws IOException {
        writer.f1("currentUser");
        x0.d_2.b(x0.d_2.d(DriverAdapter3.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
    }
}
