package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.AccountQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * A policy with two required strings, "id" and "number".
 */
public final class PolicyAdapter implements b_2<AccountQuery.Policy> {
    public static final PolicyAdapter INSTANCE = new PolicyAdapter();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "number"});

    private PolicyAdapter() {
    }

    @Override
    public AccountQuery.Policy b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            // The loop only collects values; whether they are required is enforced after it ends.
            int iSelectName = reader.S0(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = d_2.a.b(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    // A missing "id" or "number" throws here through Kotlin's checkNotNull,
                    // instead of building a Policy holding a null.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    return new AccountQuery.Policy(str, str2);
                }
                str2 = d_2.a.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, AccountQuery.Policy value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        b_2<String> scalarAdapter = d_2.a;
        scalarAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("number");
        scalarAdapter.a(writer, customScalarAdapters, value.getNumber());
    }
}
