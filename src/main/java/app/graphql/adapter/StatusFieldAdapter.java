package app.graphql.adapter;

import app.graphql.ResendConfirmationCodeMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;

import java.io.IOException;
import java.util.List;

/**
 * Maps the resend confirmation code result, which holds one status field decoded by
 * StatusEnumAdapter.
 */
public final class StatusFieldAdapter implements x0.b_2<ResendConfirmationCodeMutation.ResendConfirmationCode> {

    public static final StatusFieldAdapter INSTANCE = new StatusFieldAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.d("status");

    private StatusFieldAdapter() {
    }

    @Override
    public ResendConfirmationCodeMutation.ResendConfirmationCode b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum responseStatusEnum = null;
        // If status is absent, the result carries a null status. A repeated field keeps the last
        // value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            responseStatusEnum = (ResponseStatusEnum) x0.d_2.b(StatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        return new ResendConfirmationCodeMutation.ResendConfirmationCode(responseStatusEnum);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ResendConfirmationCodeMutation.ResendConfirmationCode value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("status");
        // Built the same way as in reading, so a change to one must be made to both.
        x0.d_2.b(StatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
