package app.graphql2;

import java.util.List;

import app.graphql.schema.ExtendedUser;
import app.graphql.schema.StringType;
import k5.o_2;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

/**
 * Mutation updateProfile. email, name and phone are each sent from a variable of the same name and
 * read back from the returned user.
 */
public final class UpdateProfileSelections {
    public static final UpdateProfileSelections INSTANCE = new UpdateProfileSelections();
    
    private static final List<q_2> updateProfileInputSelections;
    
    private static final List<q_2> updateProfileSelections;
    
    static {
        final k_2 emailField = new k_2.a_2("email", StringType.companion.getType()).c();
        final k_2 nameField = new k_2.a_2("name", StringType.companion.getType()).c();
        final k_2 phoneField = new k_2.a_2("phone", StringType.companion.getType()).c();
        updateProfileInputSelections = o_2.l(new k_2[] { emailField, nameField, phoneField });
        // The three arguments map one to one onto variables of the same names, so the operation
        // must declare all three.
        final k_2 updateProfileField = new k_2.a_2("updateProfile", ExtendedUser.companion.getType()).b(o_2.l(new i_2[] { new i_2.a_2("email", new s_2("email")).a(), new i_2.a_2("name", new s_2("name")).a(), new i_2.a_2("phone", new s_2("phone")).a() })).e(UpdateProfileSelections.updateProfileInputSelections).c();
        updateProfileSelections = o_2.d(updateProfileField);
    }
    
    private UpdateProfileSelections() {
    }
    
    public final List<q_2> getRootSelections() {
        return UpdateProfileSelections.updateProfileSelections;
    }
}
