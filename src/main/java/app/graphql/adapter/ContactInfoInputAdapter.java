package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.UpdateProfileMutation;
import kotlin.jvm.internal.Intrinsics;
import x0.L_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;

/**
 * Input-only adapter for the update-profile mutation's variables: it writes but never reads.
 */
public final class ContactInfoInputAdapter implements b_2<UpdateProfileMutation> {
    public static final ContactInfoInputAdapter INSTANCE = new ContactInfoInputAdapter();

    private ContactInfoInputAdapter() {
    }

    /**
     * Always throws, because an input type has no response to decode.
     */
    @Override
    public UpdateProfileMutation b(f_2 reader, t_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, UpdateProfileMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only fields that were set are written
        if (value.getEmail() instanceof L_2.c_2) {
            writer.f1("email");
            // The cast holds only because of the instanceof check. Key and value stay in one
            // branch, so a key is never written without its value. Fields of any other kind are
            // left out entirely rather than written as null.
            d_2.e(d_2.i).a(writer, customScalarAdapters, (L_2.c_2) value.getEmail());
        }
        if (value.getName() instanceof L_2.c_2) {
            writer.f1("name");
            d_2.e(d_2.i).a(writer, customScalarAdapters, (L_2.c_2) value.getName());
        }
        if (value.getPhone() instanceof L_2.c_2) {
            writer.f1("phone");
            d_2.e(d_2.i).a(writer, customScalarAdapters, (L_2.c_2) value.getPhone());
        }
    }
}
