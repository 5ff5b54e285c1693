package app.graphql.adapter;

import app.graphql.SendLoginSmsMutation;

import B0.f_2;
import B0.g_2;

import x0.b_2;
import x0.d_2;
import x0.t_2;

import x5.l_2;

import java.io.IOException;

/**
 * Write-only adapter: reading always throws.
 */
public final class PhoneInputAdapter implements b_2<SendLoginSmsMutation> {
    public static final PhoneInputAdapter INSTANCE = new PhoneInputAdapter();


    private PhoneInputAdapter() {
    }

    @Override
    public SendLoginSmsMutation b(f_2 reader, t_2 customScalarAdapters) {
        l_2.e(reader, "reader");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        // Always throws, since this type is only ever written here, never read from a response.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, SendLoginSmsMutation value) throws IOException {
        l_2.e(writer, "writer");
        l_2.e(customScalarAdapters, "customScalarAdapters");
        l_2.e(value, "value");

        // Only the phone field is serialized.
        writer.f1("phone");
        d_2.a.a(writer, customScalarAdapters, value.getPhone());

    }

}
