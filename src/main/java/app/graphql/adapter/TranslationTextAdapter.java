package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.DeclineTripReasonsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * A single-field object holding a required "text".
 */
public final class TranslationTextAdapter implements b_2<DeclineTripReasonsQuery.Translation> {
    public static final TranslationTextAdapter INSTANCE = new TranslationTextAdapter();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("text");

    private TranslationTextAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery.Translation b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Runs while the result is 0, the only index in RESPONSE_FIELDS. A repeated "text" keeps
        // the last value.
        while (reader.S0(RESPONSE_FIELDS) == 0) {
            str = d_2.a.b(reader, customScalarAdapters);
        }
        // An object without "text" throws here instead of producing a Translation with null.
        Intrinsics.checkNotNull(str);
        return new DeclineTripReasonsQuery.Translation(str);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, DeclineTripReasonsQuery.Translation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("text");
        d_2.a.a(writer, customScalarAdapters, value.getText());
    }
}
