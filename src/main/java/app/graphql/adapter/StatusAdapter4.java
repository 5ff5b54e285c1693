package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.SendLoginSmsMutation;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.adapter.StatusEnumAdapter;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * @see SendLoginSmsMutation.SendLoginSms
 */
public final class StatusAdapter4 implements b_2<SendLoginSmsMutation.SendLoginSms> {

    public static final StatusAdapter4 INSTANCE = new StatusAdapter4();

    private static final List<String> RESPONSE_NAMES = o_2.d("status");

    private StatusAdapter4() {
    }

    @Override
    public SendLoginSmsMutation.SendLoginSms b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        ResponseStatusEnum status = null;

        while (reader.S0(RESPONSE_NAMES) == 0) {
            status = d_2.b(StatusEnumAdapter.INSTANCE).b(reader, customScalarAdapters);
        }

        return new SendLoginSmsMutation.SendLoginSms(status);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SendLoginSmsMutation.SendLoginSms value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");
        writer.f1("status");
        d_2.b(StatusEnumAdapter.INSTANCE).a(writer, customScalarAdapters, value.getStatus());
    }
}
