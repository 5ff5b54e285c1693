/*
 * Compiled selections for a mutation whose root field, updateProfile, takes email, name and phone
 * from variables of the same names and reads back those three fields from the returned user.
 */
package app.graphql2;

import java.util.List;

import app.graphql.schema.ExtendedUser;
import app.graphql.schema.StringType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

public final class UpdateProfileSelections {
    public static final UpdateProfileSelections INSTANCE = new UpdateProfileSelections();
    
    /**
     * Selections on the returned user: email, name and phone.
     */
    private static final List<CompiledSelection> updateProfileInputSelections;
    
    private static final List<CompiledSelection> updateProfileSelections;
    
    static {
        // All three profile fields are nullable strings.
        final CompiledField emailField = new CompiledField.Builder("email", StringType.companion.getType()).build();
        final CompiledField nameField = new CompiledField.Builder("name", StringType.companion.getType()).build();
        final CompiledField phoneField = new CompiledField.Builder("phone", StringType.companion.getType()).build();
        updateProfileInputSelections = CollectionsKt.listOf(new CompiledField[] { emailField, nameField, phoneField });
        // Each argument is bound to the operation variable with the same name. The returned user
        // is read with updateProfileInputSelections, so that list must be assigned first.
        final CompiledField updateProfileField = new CompiledField.Builder("updateProfile", ExtendedUser.companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("name", new CompiledVariable("name")).build(), new CompiledArgument.Builder("phone", new CompiledVariable("phone")).build() })).selections(UpdateProfileSelections.updateProfileInputSelections).build();
        updateProfileSelections = CollectionsKt.listOf(updateProfileField);
    }
    
    private UpdateProfileSelections() {
    }
    
    /**
     * Returns the single-field root list built in the static block, the same object on every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return UpdateProfileSelections.updateProfileSelections;
    }
}
