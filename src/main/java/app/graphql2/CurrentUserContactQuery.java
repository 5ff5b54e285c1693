/*
 * Singleton holding the compiled selection that reads the current user's id, name, phone and email
 * from currentUser. userFields is built before currentUserFields, which embeds it, and both are
 * created once at class initialization and then shared.
 */
package app.graphql2;

import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserContactQuery {
    public static final CurrentUserContactQuery INSTANCE = new CurrentUserContactQuery();

    /**
     * None of these fields is wrapped in CompiledNotNullType, so each one, id included, may come
     * back null.
     */
    private static final List<CompiledSelection> userFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    IdType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "name",
                    StringType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "phone",
                    StringType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "email",
                    StringType.Companion.getType())
                    .build());

    /**
     * currentUser is nullable as well, so the whole contact block may be absent.
     */
    private static final List<CompiledSelection> currentUserFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "currentUser",
                    ExtendedUser.Companion.getType())
                    .selections(userFields)
                    .build());

    private CurrentUserContactQuery() {
    }

    /**
     * Returns the shared root list.
     */
    public final List<CompiledSelection> selections() {
        return currentUserFields;
    }
}
