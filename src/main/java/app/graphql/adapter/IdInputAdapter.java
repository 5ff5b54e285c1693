package app.graphql.adapter;

import app.graphql.PlaceQuery;
import java.io.IOException;

public final class IdInputAdapter implements x0.b_2<PlaceQuery> {
    public static final IdInputAdapter INSTANCE = new IdInputAdapter();

    private IdInputAdapter() {
    }

    @Override
    public PlaceQuery b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        // Reading always throws IllegalStateException. This adapter only writes the query's id.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, PlaceQuery value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
    }
}
