package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.SignUpMutation;
import java.io.IOException;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Writes the fields of SignUpMutation as name, email and phone. It is write-only.
 */
public final class ContactInfoAdapter2 implements Adapter<SignUpMutation> {
    public static final ContactInfoAdapter2 INSTANCE = new ContactInfoAdapter2();

    private ContactInfoAdapter2() {
    }

    @Override // x0.Adapter
    public SignUpMutation fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        // Reading always throws IllegalStateException, whatever the reader holds.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, SignUpMutation value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("name");
        // All three fields go through the same String adapter, Adapters.a, in the order name,
        // email, phone.
        Adapter<String> adapter = Adapters.a;
        adapter.toJson(responseWriter, customScalarAdapters, value.getName());
        responseWriter.f1("email");
        adapter.toJson(responseWriter, customScalarAdapters, value.getEmail());
        responseWriter.f1("phone");
        adapter.toJson(responseWriter, customScalarAdapters, value.getPhone());
    }
}
