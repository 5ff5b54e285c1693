package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Top-level data for the current user query. Neither field is checked, so either may be null in
 * the result.
 */
public final class CurrentUserReleaseNoteAdapter implements x0.b_2<CurrentUserQuery.Data> {
    public static final CurrentUserReleaseNoteAdapter INSTANCE = new CurrentUserReleaseNoteAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"currentUser", "releaseNote"});

    private CurrentUserReleaseNoteAdapter() {
    }

    @Override
    public CurrentUserQuery.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        CurrentUserQuery.CurrentUser currentUser = null;
        CurrentUserQuery.ReleaseNote releaseNote = null;

        while(true) {
            switch(reader.S0(FIELD_NAMES)) {
                case 0:
                    // currentUser is decoded through GzipUtil.INSTANCE and releaseNote through
                    // NodeIdAdapter. The write method uses the same pair, so reading and writing
                    // stay symmetric.
                    currentUser = (CurrentUserQuery.CurrentUser) x0.d_2.b(x0.d_2.d(GzipUtil.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 1:
                    releaseNote = (CurrentUserQuery.ReleaseNote) x0.d_2.b(x0.d_2.d(NodeIdAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    // Any index other than 0 or 1 ends the object. A field seen twice keeps its
                    // last value.
                    return new CurrentUserQuery.Data(currentUser, releaseNote);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, CurrentUserQuery.Data value) throws IOException {
        // Keys are written in the same order as FIELD_NAMES.
        writer.f1("currentUser");
        x0.d_2.b(x0.d_2.d(GzipUtil.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getCurrentUser());
        writer.f1("releaseNote");
        x0.d_2.b(x0.d_2.d(NodeIdAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getReleaseNote());
    }
}
