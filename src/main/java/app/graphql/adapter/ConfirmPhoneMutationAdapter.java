package app.graphql.adapter;

import app.graphql.ActivateNewPhoneMutation;

import java.io.IOException;
import java.util.List;

/**
 * Maps the data of ActivateNewPhoneMutation. Its only field is confirmPhone, which
 * StatusDataAdapter2 parses.
 */
public final class ConfirmPhoneMutationAdapter implements x0.b_2<ActivateNewPhoneMutation.Data> {

    public static final ConfirmPhoneMutationAdapter INSTANCE = new ConfirmPhoneMutationAdapter();

    private static final List<String> RESPONSE_NAMES = k5.o_2.d("confirmPhone");

    private ConfirmPhoneMutationAdapter() {
    }

    @Override
    public ActivateNewPhoneMutation.Data b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        ActivateNewPhoneMutation.ConfirmPhone confirmPhone = null;
        // Without a confirmPhone field, Data is built with null. A repeated field keeps the last
        // value.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            confirmPhone = (ActivateNewPhoneMutation.ConfirmPhone) x0.d_2.b(x0.d_2.d(StatusDataAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new ActivateNewPhoneMutation.Data(confirmPhone);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActivateNewPhoneMutation.Data value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("confirmPhone");
        // Reading and writing build the same adapter chain around StatusDataAdapter2, so a change
        // to one must be made to both.
        x0.d_2.b(x0.d_2.d(StatusDataAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getConfirmPhone());
    }
}
