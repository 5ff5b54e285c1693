package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.NodeQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a NodeQuery.IdResult holding just an id, through d_2.i.
 */
public final class IdResultAdapter implements b_2<NodeQuery.IdResult> {
    public static final IdResultAdapter INSTANCE = new IdResultAdapter();

    private static final List<String> ID_FIELD = o_2.d("id");

    private IdResultAdapter() { }

    @Override
    public NodeQuery.IdResult b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;

        // Ends at the first S0 result other than 0. A missing id stays null, and a repeated one
        // keeps the last value.
        while (reader.S0(ID_FIELD) == 0) {
            id = d_2.i.b(reader, customScalarAdapters);
        }

        return new NodeQuery.IdResult(id);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, NodeQuery.IdResult value) throws IOException {
        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());
    }
}
