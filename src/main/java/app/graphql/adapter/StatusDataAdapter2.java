package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.ActivateNewPhoneMutation;
import app.graphql.enums.StatusEnumAdapter;
import app.graphql.schema.ResponseStatusEnum;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Result of confirming a phone: a single "status" decoded by StatusEnumAdapter.
 */
public final class StatusDataAdapter2 implements b_2<ActivateNewPhoneMutation.ConfirmPhone> {
    public static final StatusDataAdapter2 INSTANCE = new StatusDataAdapter2();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("status");

    private StatusDataAdapter2() {
    }

    @Override
    public ActivateNewPhoneMutation.ConfirmPhone b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // Runs while the result is 0, and a repeated "status" keeps the last value.
        while (reader.S0(RESPONSE_FIELDS) == 0) {
            responseStatusEnum = (ResponseStatusEnum) d_2.b(StatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        // Not null-checked, so an object without "status" gives a ConfirmPhone with a null status.
        return new ActivateNewPhoneMutation.ConfirmPhone(responseStatusEnum);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ActivateNewPhoneMutation.ConfirmPhone value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("status");
        d_2.b(StatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
