package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.UpdateProfileMutation;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.G_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Maps the profile returned by the update mutation. All three fields, "email", "name" and "phone",
 * go through the same scalar adapter d_2.i.
 */
public final class ContactInfoAdapter3 implements b_2<UpdateProfileMutation.UpdateProfile> {
    public static final ContactInfoAdapter3 INSTANCE = new ContactInfoAdapter3();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"email", "name", "phone"});

    private ContactInfoAdapter3() {
    }

    @Override
    public UpdateProfileMutation.UpdateProfile b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            // Results 0, 1 and 2 follow the order of RESPONSE_FIELDS, and anything else returns.
            // No field is null-checked, so an object with none of the three yields a profile of
            // all nulls.
            int iSelectName = reader.S0(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = d_2.i.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                str2 = d_2.i.b(reader, customScalarAdapters);
            } else {
                if (iSelectName != 2) {
                    return new UpdateProfileMutation.UpdateProfile(str, str2, str3);
                }
                str3 = d_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, UpdateProfileMutation.UpdateProfile value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("email");
        // One adapter reference serves all three fields, and the keys are written in
        // RESPONSE_FIELDS order.
        G_2<String> scalarAdapter = d_2.i;
        scalarAdapter.a(writer, customScalarAdapters, value.getEmail());
        writer.f1("name");
        scalarAdapter.a(writer, customScalarAdapters, value.getName());
        writer.f1("phone");
        scalarAdapter.a(writer, customScalarAdapters, value.getPhone());
    }
}
