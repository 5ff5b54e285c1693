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
 * in Driver2 only id goes through l_2.b; device may stay null.
 */
public final class UserDeviceAdapter implements b_2<SetSessionAsTrackerMutation.Driver2> {
    public static final UserDeviceAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private UserDeviceAdapter() {
    }

    static {
        UserDeviceAdapter userDeviceAdapter = new UserDeviceAdapter();
        INSTANCE = userDeviceAdapter;
        RESPONSE_NAMES = o_2.l(new String[]{"id", "device"});
    }

    @Override
    public SetSessionAsTrackerMutation.Driver2 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        SetSessionAsTrackerMutation.Device device = null;
        while (true) {
            int fieldIndex = reader.S0(RESPONSE_NAMES);
            if (fieldIndex != 0) {
                // index 0 is id and index 1 is device; anything else returns the Driver2.
                if (fieldIndex != 1) {
                    l_2.b(id);
                    return new SetSessionAsTrackerMutation.Driver2(id, device);
                }
                // a present device object is parsed by DeviceIdAdapter and so is subject to that
                // adapter's rule for "meid".
                device = (SetSessionAsTrackerMutation.Device) d_2.b(d_2.d(DeviceIdAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                id = d_2.a.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SetSessionAsTrackerMutation.Driver2 value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("device");
        // this wrapping around DeviceIdAdapter matches the one in b(), so both directions see the
        // same shape.
        d_2.b(d_2.d(DeviceIdAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getDevice());
    }
}
