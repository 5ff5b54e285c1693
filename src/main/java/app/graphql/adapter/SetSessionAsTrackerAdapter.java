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
 * Private constructor; use INSTANCE.
 */
public final class SetSessionAsTrackerAdapter implements b_2<SetSessionAsTrackerMutation.Data> {
    public static final SetSessionAsTrackerAdapter INSTANCE = new SetSessionAsTrackerAdapter();

    /**
     * One field; case 0 is its position here.
     */
    private static final List<String> RESPONSE_NAMES = o_2.d("setSessionAsTracker");

    private SetSessionAsTrackerAdapter() {
    }

    @Override
    public SetSessionAsTrackerMutation.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");

        SetSessionAsTrackerMutation.SetSessionAsTracker setSessionAsTracker = null;

loop:
        while (true) {
            switch (reader.S0(RESPONSE_NAMES)) {
                case 0:
                    // The result is decoded with UserAdapter; the writer uses the same wrapping.
                    setSessionAsTracker = (SetSessionAsTrackerMutation.SetSessionAsTracker) d_2.b(d_2.d(UserAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        // setSessionAsTracker stays null when the key never appears.
        return new SetSessionAsTrackerMutation.Data(setSessionAsTracker);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SetSessionAsTrackerMutation.Data value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        writer.f1("setSessionAsTracker");
        d_2.b(d_2.d(UserAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getSetSessionAsTracker());
    }

}
