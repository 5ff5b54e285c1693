package app.graphql.adapter;

import app.graphql.DeletePlaceMutation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Only writes. Reading always throws, so this adapter must never be used to parse a response.
 */
public final class InputOnlyAdapter implements x0.b_2<DeletePlaceMutation> {
    public static final InputOnlyAdapter INSTANCE = new InputOnlyAdapter();

    private InputOnlyAdapter() {
    }

    @Override
    public DeletePlaceMutation b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, DeletePlaceMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The id is the only field this writer emits.
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
    }
}
