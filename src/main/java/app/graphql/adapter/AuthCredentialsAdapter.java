package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.StartTrialMutation;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;
import x5.l_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the startTrial result of StartTrialMutation: a uuid and an authKey, both
 * through d_2.a.
 */
public final class AuthCredentialsAdapter implements b_2<StartTrialMutation.StartTrial> {
    public static final AuthCredentialsAdapter INSTANCE = new AuthCredentialsAdapter();

    private static final List<String> AUTH_FIELDS = o_2.l(new String[]{
            "uuid",
            "authKey"
    });

    private AuthCredentialsAdapter() {}

    @Override
    public StartTrialMutation.StartTrial b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String uuid = null;
        String authKey = null;

        while (true) {
            int field = reader.S0(AUTH_FIELDS);
            if (field == 0) {
                uuid = d_2.a.b(reader, customScalarAdapters);
                continue;
            }
            // Result 1 has no check of its own. Any other value returns here, so only 1 reaches
            // the authKey read below. A new field needs its own check before this one.
            if (field != 1) {
                l_2.b(uuid);
                l_2.b(authKey);
                return new StartTrialMutation.StartTrial(uuid, authKey);
            }
            authKey = d_2.a.b(reader, customScalarAdapters);
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, StartTrialMutation.StartTrial value) throws IOException {
        writer.f1("uuid");
        d_2.a.a(writer, customScalarAdapters, value.getUuid());

        writer.f1("authKey");
        d_2.a.a(writer, customScalarAdapters, value.getAuthKey());
    }
}
