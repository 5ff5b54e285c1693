package app.graphql.adapter;

import app.graphql.UpdateProfileMutation;
import java.io.IOException;
import java.util.List;

/**
 * Top-level data of UpdateProfileMutation, holding only updateProfile.
 */
public final class UpdateProfileMutationAdapter implements x0.b_2<UpdateProfileMutation.UpdateProfileData> {
    public static final UpdateProfileMutationAdapter INSTANCE;

    private static final List<String> ROOT_FIELDS;

    static {
        UpdateProfileMutationAdapter updateProfileMutationAdapter = new UpdateProfileMutationAdapter();
        INSTANCE = updateProfileMutationAdapter;
        ROOT_FIELDS = k5.o_2.d("updateProfile");
    }

    private UpdateProfileMutationAdapter() {
    }

    @Override
    public UpdateProfileMutation.UpdateProfileData b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        UpdateProfileMutation.UpdateProfile updateProfile = null;
        // Keeps reading while the single root key matches. The last occurrence wins, and if there
        // is none, UpdateProfileData gets null.
        while (reader.S0(ROOT_FIELDS) == 0) {
            updateProfile = (UpdateProfileMutation.UpdateProfile) x0.d_2.b(x0.d_2.d(ContactInfoAdapter3.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new UpdateProfileMutation.UpdateProfileData(updateProfile);
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, UpdateProfileMutation.UpdateProfileData value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        // Uses the same wrapper around ContactInfoAdapter3 as b(), so a written value reads back
        // the same way.
        writer.f1("updateProfile");
        x0.d_2.b(x0.d_2.d(ContactInfoAdapter3.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getUpdateProfile());
    }
}
