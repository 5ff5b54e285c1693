package app.graphql.adapter;

import app.graphql.ActivateNewPhoneMutation;

import java.io.IOException;

/**
 * Write-only adapter that sends the code variable of ActivateNewPhoneMutation.
 */
public final class CodeInputAdapter implements x0.b_2<ActivateNewPhoneMutation> {

    public static final CodeInputAdapter INSTANCE = new CodeInputAdapter();

    private CodeInputAdapter() {
    }

    @Override
    public ActivateNewPhoneMutation b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Every read fails, since this type is only ever used as input.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ActivateNewPhoneMutation value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("code");
        x0.d_2.a.a(writer, customScalarAdapters, value.getCode());
    }
}
