/*
 * Singleton holding a selection of currentUser with only its id, both nullable. idFields is
 * declared before currentUserFields because the latter embeds it during static initialization.
 */
package app.graphql2;

import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserIdQuery {
    public static final CurrentUserIdQuery INSTANCE = new CurrentUserIdQuery();

    private static final List<CompiledSelection> idFields = CollectionsKt.listOf(new CompiledField.Builder("id", IdType.Companion.getType()).build());

    private static final List<CompiledSelection> currentUserFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "currentUser",
                    ExtendedUser.Companion.getType())
                    .selections(idFields)
                    .build());

    private CurrentUserIdQuery() {
    }

    /**
     * Returns the shared root list built once at class initialization.
     */
    public final List<CompiledSelection> selections() {
        return currentUserFields;
    }
}
