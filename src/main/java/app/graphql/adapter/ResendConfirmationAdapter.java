package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.ResendConfirmationCodeMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Top-level data of the resend-confirmation mutation, holding one nested "resendConfirmationCode"
 * object read by StatusFieldAdapter.
 */
public final class ResendConfirmationAdapter implements b_2<ResendConfirmationCodeMutation.Data> {
    public static final ResendConfirmationAdapter INSTANCE = new ResendConfirmationAdapter();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("resendConfirmationCode");

    private ResendConfirmationAdapter() {
    }

    @Override
    public ResendConfirmationCodeMutation.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ResendConfirmationCodeMutation.ResendConfirmationCode resendConfirmationCode = null;
        // Only index 0 is read, and the field keeps its last value if repeated.
        while (reader.S0(RESPONSE_FIELDS) == 0) {
            resendConfirmationCode = (ResendConfirmationCodeMutation.ResendConfirmationCode) d_2.b(d_2.d(StatusFieldAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        // The nested object is not null-checked, so a response without it yields Data with a null
        // field.
        return new ResendConfirmationCodeMutation.Data(resendConfirmationCode);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, ResendConfirmationCodeMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("resendConfirmationCode");
        // Uses the same wrapper chain around StatusFieldAdapter as the reader.
        d_2.b(d_2.d(StatusFieldAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getResendConfirmationCode());
    }
}
