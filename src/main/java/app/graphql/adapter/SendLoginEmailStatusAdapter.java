package app.graphql.adapter;

import enumadapter.StatusEnumAdapter;
import app.graphql.SendLoginEmailMutation;
import app.graphql.schema.ResponseStatusEnum;

import java.io.IOException;
import java.util.List;

public final class SendLoginEmailStatusAdapter implements x0.b_2<SendLoginEmailMutation.SendLoginEmail> {
    public static final SendLoginEmailStatusAdapter INSTANCE = new SendLoginEmailStatusAdapter();
    /**
     * status is the only key, so the loop in b stops at the first other index.
     */
    private static final List<String> RESPONSE_NAMES = k5.o_2.d("status");

    private SendLoginEmailStatusAdapter() {
    }

    @Override
    public SendLoginEmailMutation.SendLoginEmail b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        ResponseStatusEnum responseStatusEnum = null;
        while (reader.S0(RESPONSE_NAMES) == 0) {
            // The enum adapter is wrapped in x0.d_2.b here and in the writer. status is not
            // checked, so a missing key leaves it null.
            responseStatusEnum = (ResponseStatusEnum) x0.d_2.b(StatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
        }
        return new SendLoginEmailMutation.SendLoginEmail(responseStatusEnum);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, SendLoginEmailMutation.SendLoginEmail value) throws IOException {
        writer.f1("status");
        x0.d_2.b(StatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
