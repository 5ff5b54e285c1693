/*
 * Singleton holding the compiled selection tree for an operation with two root fields:
 * currentUser, read in depth down to the driver, its reenroll request and its vehicles, and
 * releaseNote, looked up by version. Nested lists are declared from the leaves up (reenroll
 * request, primary vehicle and vehicles before driverFields, driverFields before userFields,
 * releaseNoteFields before the root list) because a static initializer can use only fields
 * declared above it. The whole tree is built once at class initialization and shared by every
 * caller of selections().
 */
package app.graphql2;

import app.graphql.schema.BooleanType;
import app.graphql.schema.DateScalarType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.MultidriverVehicle;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.graphql.schema.ReenrollRequestType;
import app.graphql.schema.ReleaseNoteType;
import app.graphql.schema.StringType;
import app.graphql.schema.TrialStatusEnum;
import app.graphql.schema.Uuid;
import app.graphql.schema.VehicleType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.obromex.dravora.type.VehicleDrivingStatus;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserDetailsQuery {
    public static final CurrentUserDetailsQuery INSTANCE = new CurrentUserDetailsQuery();

    /**
     * Reenroll request: a non-null id and a nullable status enum.
     */
    private static final List<CompiledSelection> reenrollRequestFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
            new CompiledField.Builder("status", ReenrollRequestStatusEnum.Companion.getType()).build());

    /**
     * Primary vehicle: id and uuid are non-null, while drivingStatus, programEnded and
     * plannedReenrollDate may each be null.
     */
    private static final List<CompiledSelection> primaryVehicleFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
            new CompiledField.Builder("uuid", new CompiledNotNullType(Uuid.Companion.getType())).build(),
            new CompiledField.Builder("drivingStatus", VehicleDrivingStatus.Companion.getType()).build(),
            new CompiledField.Builder("programEnded", BooleanType.Companion.getType()).build(),
            new CompiledField.Builder("plannedReenrollDate", DateScalarType.Companion.getType()).build());

    /**
     * Only the id of each linked vehicle is read.
     */
    private static final List<CompiledSelection> vehiclesFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build());

    /**
     * Driver: suspended and trial are non-null booleans and invitedAt is a nullable timestamp. The
     * type of vehicles wraps neither the list nor its elements in CompiledNotNullType, so the list
     * and any entry in it may be null.
     */
    private static final List<CompiledSelection> driverFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
            new CompiledField.Builder("suspended", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
            new CompiledField.Builder("trial", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
            new CompiledField.Builder("invitedAt", DatetimeScalarType.Companion.getType()).build(),
            new CompiledField.Builder("reenrollRequest", ReenrollRequestType.Companion.getType()).selections(reenrollRequestFields).build(),
            new CompiledField.Builder("primaryVehicle", VehicleType.Companion.getType()).selections(primaryVehicleFields).build(),
            new CompiledField.Builder("vehicles", new CompiledListType(MultidriverVehicle.Companion.getType())).selections(vehiclesFields).build());

    /**
     * The user's id is nullable here, unlike the ids in the nested lists, and badgeCount is a
     * non-null int. Each of the three terms kinds pairs a nullable AcceptedAt timestamp with a
     * non-null Available boolean, for example tosAcceptedAt with newTosAvailable.
     */
    private static final List<CompiledSelection> userFields = CollectionsKt.listOf(new CompiledField.Builder("id", IdType.Companion.getType()).build(),
            new CompiledField.Builder("email", StringType.Companion.getType()).build(),
            new CompiledField.Builder("name", StringType.Companion.getType()).build(),
            new CompiledField.Builder("phone", StringType.Companion.getType()).build(),
            new CompiledField.Builder("trialStatus", TrialStatusEnum.Companion.getType()).build(),
            new CompiledField.Builder("driver", ExtendedDriver.Companion.getType()).selections(driverFields).build(),
            new CompiledField.Builder("badgeCount", new CompiledNotNullType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("tosAcceptedAt", DatetimeScalarType.Companion.getType()).build(),
            new CompiledField.Builder("newTosAvailable", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
            new CompiledField.Builder("extendedTosAcceptedAt", DatetimeScalarType.Companion.getType()).build(),
            new CompiledField.Builder("newExtendedTosAvailable", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
            new CompiledField.Builder("trialTosAcceptedAt", DatetimeScalarType.Companion.getType()).build(),
            new CompiledField.Builder("newTrialTosAvailable", new CompiledNotNullType(BooleanType.Companion.getType())).build());

    private static final List<CompiledSelection> releaseNoteFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build());

    /**
     * releaseNote sits beside currentUser at the root. Its version argument reads the operation
     * variable appVersion, so the variables supplied must use that name, not version.
     */
    private static final List<CompiledSelection> currentUserFields = CollectionsKt.listOf(new CompiledField.Builder("currentUser", ExtendedUser.Companion.getType()).selections(userFields).build(),
            new CompiledField.Builder("releaseNote", ReleaseNoteType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("version", new CompiledVariable("appVersion")).build())).selections(releaseNoteFields).build());

    private CurrentUserDetailsQuery() {
    }

    /**
     * Returns the shared root list holding both root fields.
     */
    public final List<CompiledSelection> selections() {
        return currentUserFields;
    }
}
