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
 * SetSessionAsTrackerMutation.Device is mapped to and from an object with one field, "meid".
 */
public final class DeviceIdAdapter implements b_2<SetSessionAsTrackerMutation.Device> {
    public static final DeviceIdAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private DeviceIdAdapter() {
    }

    static {
        DeviceIdAdapter deviceIdAdapter = new DeviceIdAdapter();
        INSTANCE = deviceIdAdapter;
        RESPONSE_NAMES = o_2.d("meid");
    }

    @Override
    public SetSessionAsTrackerMutation.Device b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // the loop keeps reading while index 0 comes back, so a later "meid" replaces an earlier
        // one.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            str = d_2.a.b(reader, customScalarAdapters);
        }
        // str stays null when "meid" never appeared; it goes through l_2.b before the Device is
        // built.
        l_2.b(str);
        return new SetSessionAsTrackerMutation.Device(str);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SetSessionAsTrackerMutation.Device value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("meid");
        d_2.a.a(writer, customScalarAdapters, value.getMeid());
    }
}
