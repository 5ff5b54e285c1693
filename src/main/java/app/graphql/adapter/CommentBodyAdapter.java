package app.graphql.adapter;

import app.graphql.ActiveExtendedTosQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Maps ActiveExtendedTosQuery.Translation, which carries a single body string.
 */
public final class CommentBodyAdapter implements x0.b_2<ActiveExtendedTosQuery.Translation> {
    public static final CommentBodyAdapter INSTANCE = new CommentBodyAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("body");

    private CommentBodyAdapter() {
    }

    @Override
    public ActiveExtendedTosQuery.Translation b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else {
                // body is mandatory. If the object ends without it, this check throws instead of
                // building a Translation with a null body.
                Intrinsics.checkNotNull(str);
                return new ActiveExtendedTosQuery.Translation(str);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActiveExtendedTosQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The single key written matches RESPONSE_NAMES, so output from a can be parsed again by
        // b.
        writer.f1("body");
        x0.d_2.a.a(writer, customScalarAdapters, value.getBody());
    }
}
