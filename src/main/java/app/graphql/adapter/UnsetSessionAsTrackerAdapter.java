package app.graphql.adapter;

import app.graphql.UnsetSessionAsTrackerMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Response data for the unset-session-as-tracker mutation. Its single field is delegated to
 * DeviceInfoAdapter2 in both directions.
 */
public final class UnsetSessionAsTrackerAdapter implements x0.b_2<UnsetSessionAsTrackerMutation.Data> {
    public static final UnsetSessionAsTrackerAdapter INSTANCE = new UnsetSessionAsTrackerAdapter();

    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("unsetSessionAsTracker");

    private UnsetSessionAsTrackerAdapter() {
    }

    @Override
    public UnsetSessionAsTrackerMutation.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        UnsetSessionAsTrackerMutation.UnsetSessionAsTracker unsetSessionAsTracker = null;

        // Only index 0 keeps the loop going. Nothing is checked, so a missing field leaves the
        // result holding null rather than failing.
        while(reader.S0(FIELD_NAMES) == 0) {
            unsetSessionAsTracker = (UnsetSessionAsTrackerMutation.UnsetSessionAsTracker) x0.d_2.b(x0.d_2.d(DeviceInfoAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }

        return new UnsetSessionAsTrackerMutation.Data(unsetSessionAsTracker);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, UnsetSessionAsTrackerMutation.Data value) throws IOException {
        writer.f1("unsetSessionAsTracker");
        x0.d_2.b(x0.d_2.d(DeviceInfoAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getUnsetSessionAsTracker());
    }
}
