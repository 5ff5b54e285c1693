package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.StartTrialMutation;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;

/**
 * Write-only: b always throws IllegalStateException. a writes just postalCode, then language, from
 * a StartTrialMutation.
 */
public final class LocaleInputAdapter implements b_2<StartTrialMutation> {
    public static final LocaleInputAdapter INSTANCE = new LocaleInputAdapter();

    private LocaleInputAdapter() {}

    @Override
    public StartTrialMutation b(f_2 reader, t_2 customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, StartTrialMutation value) throws IOException {
        writer.f1("postalCode");
        d_2.a.a(writer, customScalarAdapters, value.getPostalCode());

        writer.f1("language");
        d_2.i.a(writer, customScalarAdapters, value.getLanguage());
    }
}
