package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.RequestReenrollMutation;
import kotlin.jvm.internal.Intrinsics;
import x0.G_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;

/**
 * Input-only adapter for the reenroll mutation's variables; reading always throws.
 */
public final class DriverInputAdapter implements b_2<RequestReenrollMutation> {
    public static final DriverInputAdapter INSTANCE = new DriverInputAdapter();

    private DriverInputAdapter() {
    }

    @Override
    public RequestReenrollMutation b(f_2 reader, t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, RequestReenrollMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // All five keys are written every time, unlike ContactInfoInputAdapter, which skips unset
        // fields. "driverId" uses d_2.a, and the other four share d_2.i.
        writer.f1("driverId");
        d_2.a.a(writer, customScalarAdapters, value.getDriverId());
        writer.f1("email");
        G_2<String> scalarAdapter = d_2.i;
        scalarAdapter.a(writer, customScalarAdapters, value.getEmail());
        writer.f1("name");
        scalarAdapter.a(writer, customScalarAdapters, value.getName());
        writer.f1("phone");
        scalarAdapter.a(writer, customScalarAdapters, value.getPhone());
        writer.f1("vehicleId");
        scalarAdapter.a(writer, customScalarAdapters, value.getVehicleId());
    }
}
