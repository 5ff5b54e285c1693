/*
 * Singleton holding the compiled selection that reads the current user's id and the id and status
 * of that user's driver. userFields holds the driver's fields and driverFields holds the user's
 * fields, so the nesting runs currentUserFields, then driverFields, then userFields, and the lists
 * are declared in the reverse of that order.
 */
package app.graphql2;

import app.graphql.schema.DriverStatus;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserDriverQuery {
    public static final CurrentUserDriverQuery INSTANCE = new CurrentUserDriverQuery();

    /**
     * Driver id and status are both non-null, while the driver object itself may be null.
     */
    private static final List<CompiledSelection> userFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "status",
                    new CompiledNotNullType(DriverStatus.Companion.getType()))
                    .build());

    /**
     * The user's own id is nullable, unlike the driver's id.
     */
    private static final List<CompiledSelection> driverFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    IdType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "driver",
                    ExtendedDriver.Companion.getType())
                    .selections(userFields)
                    .build());

    private static final List<CompiledSelection> currentUserFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "currentUser",
                    ExtendedUser.Companion.getType())
                    .selections(driverFields)
                    .build());

    private CurrentUserDriverQuery() {
    }

    /**
     * Returns the shared root list built at class initialization.
     */
    public final List<CompiledSelection> selections() {
        return currentUserFields;
    }
}
