/*
 * Singleton holding the compiled selection that reads only the current user's postal code; both
 * currentUser and postalCode are nullable. postalCodeFields is declared before currentUserFields,
 * which embeds it, because a static initializer may use only fields declared above it.
 */
package app.graphql2;

import app.graphql.schema.ExtendedUser;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PostalCodeQuery {
    public static final PostalCodeQuery INSTANCE = new PostalCodeQuery();

    private static final List<CompiledSelection> postalCodeFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "postalCode",
                    StringType.Companion.getType())
                    .build());

    private static final List<CompiledSelection> currentUserFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "currentUser",
                    ExtendedUser.Companion.getType())
                    .selections(postalCodeFields)
                    .build());

    private PostalCodeQuery() {
    }

    /**
     * Returns the shared root list.
     */
    public final List<CompiledSelection> selections() {
        return currentUserFields;
    }
}
