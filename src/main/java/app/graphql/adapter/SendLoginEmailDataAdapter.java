package app.graphql.adapter;

import app.graphql.SendLoginEmailMutation;

import java.io.IOException;
import java.util.List;

/**
 * Top-level data of SendLoginEmailMutation, holding the single sendLoginEmail field.
 */
public final class SendLoginEmailDataAdapter implements x0.b_2<SendLoginEmailMutation.SendLoginEmailData> {
    public static final SendLoginEmailDataAdapter INSTANCE = new SendLoginEmailDataAdapter();
    private static final List<String> RESPONSE_NAMES = k5.o_2.d("sendLoginEmail");

    private SendLoginEmailDataAdapter() {
    }

    @Override
    public SendLoginEmailMutation.SendLoginEmailData b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        SendLoginEmailMutation.SendLoginEmail sendLoginEmail = null;
        // Only index 0 exists, so any other result ends the loop. No check follows, so a response
        // without sendLoginEmail yields Data holding null.
        while (reader.S0(RESPONSE_NAMES) == 0) {
            sendLoginEmail = (SendLoginEmailMutation.SendLoginEmail) x0.d_2.b(x0.d_2.d(SendLoginEmailStatusAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new SendLoginEmailMutation.SendLoginEmailData(sendLoginEmail);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, SendLoginEmailMutation.SendLoginEmailData value) throws IOException {
        writer.f1("sendLoginEmail");
        x0.d_2.b(x0.d_2.d(SendLoginEmailStatusAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getSendLoginEmail());
    }
}
