/*
 * Singleton holding the compiled selection tree that walks from currentUser to its driver and then
 * to the driver's vehicle. userFields holds the vehicle's fields, vehicleFields the driver's and
 * driverFields the user's, so the root embeds driverFields, which embeds vehicleFields, which
 * embeds userFields. That chain also fixes the declaration order, since each static initializer
 * may refer only to lists declared above it.
 */
package app.graphql2;

import app.graphql.schema.BooleanType;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;
import app.graphql.schema.VehicleType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserVehicleQuery {
    public static final CurrentUserVehicleQuery INSTANCE = new CurrentUserVehicleQuery();

    /**
     * Vehicle: a non-null id plus nullable nickname, meid and model strings.
     */
    private static final List<CompiledSelection> userFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "nickname",
                    StringType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "meid",
                    StringType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "model",
                    StringType.Companion.getType())
                    .build());

    /**
     * Driver: a non-null id and suspended flag; the nested vehicle is nullable.
     */
    private static final List<CompiledSelection> vehicleFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "suspended",
                    new CompiledNotNullType(BooleanType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "vehicle",
                    VehicleType.Companion.getType())
                    .selections(userFields)
                    .build());

    /**
     * User: a nullable id and the nullable driver.
     */
    private static final List<CompiledSelection> driverFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    IdType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "driver",
                    ExtendedDriver.Companion.getType())
                    .selections(vehicleFields)
                    .build());

    /**
     * currentUser is nullable too, so any level of the chain may end in null.
     */
    private static final List<CompiledSelection> currentUserFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "currentUser",
                    ExtendedUser.Companion.getType())
                    .selections(driverFields)
                    .build());

    private CurrentUserVehicleQuery() {
    }

    /**
     * Returns the shared root list.
     */
    public final List<CompiledSelection> selections() {
        return currentUserFields;
    }
}
