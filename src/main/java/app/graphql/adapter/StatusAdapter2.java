package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.RequestReenrollMutation;
import app.graphql.enums.ReenrollRequestStatusEnumAdapter;
import app.graphql.schema.ReenrollRequestStatusEnum;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Result of the reenroll request: a required "id" and a "status" decoded by
 * ReenrollRequestStatusEnumAdapter.
 */
public final class StatusAdapter2 implements b_2<RequestReenrollMutation.RequestReenroll> {
    public static final StatusAdapter2 INSTANCE = new StatusAdapter2();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "status"});

    private StatusAdapter2() {
    }

    @Override
    public RequestReenrollMutation.RequestReenroll b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        ReenrollRequestStatusEnum reenrollRequestStatusEnum = null;
        while (true) {
            // Branch 0 is "id" and branch 1 is "status". Any other result ends reading and builds
            // the result.
            int iSelectName = reader.S0(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = d_2.a.b(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    // Throws if "id" never arrived. "status" is left unchecked and may be null.
                    Intrinsics.checkNotNull(str);
                    return new RequestReenrollMutation.RequestReenroll(str, reenrollRequestStatusEnum);
                }
                reenrollRequestStatusEnum = (ReenrollRequestStatusEnum) d_2.b(ReenrollRequestStatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, RequestReenrollMutation.RequestReenroll value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("status");
        // The status goes through the same d_2.b wrapper around the enum adapter as in the reader.
        d_2.b(ReenrollRequestStatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
