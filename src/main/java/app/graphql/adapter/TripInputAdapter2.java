package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.LocatedEntityHolder;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;

/**
 * Input-only adapter that writes just the "id" of LocatedEntityHolder; reading always throws.
 */
public final class TripInputAdapter2 implements b_2<LocatedEntityHolder> {
    public static final TripInputAdapter2 INSTANCE = new TripInputAdapter2();

    private TripInputAdapter2() {
    }

    @Override
    public LocatedEntityHolder b(f_2 reader, t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, LocatedEntityHolder value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // No other property of the value is written, so "id" is the whole output.
        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
    }
}
