/*
 * Describes, as a tree of compiled fields, what the acceptActiveTos call returns, so the
 * normalized cache can store and read its result. The tree is built bottom-up in static lists.
 * Vehicle fields nest inside driver fields, driver fields nest inside the user fields, and the
 * user fields hang under the single root field, which takes the id variable. getSelections hands
 * out the finished root list.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.StringType;
import app.graphql.schema.VehicleType;
import com.obromex.dravora.type.VehicleDrivingStatus;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class AcceptActiveTosSelections {
  public static final AcceptActiveTosSelections INSTANCE = new AcceptActiveTosSelections();

  /**
   * Static initializers run from top to bottom. Each nested list must therefore be declared above
   * the list that references it, or the parent would capture null instead of its children.
   */
  private static final List<CompiledSelection> vehicleFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("meid", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("model", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("drivingStatus", VehicleDrivingStatus.Companion.getType())
        .build()
    );

  /**
   * The driver id is wrapped in CompiledNotNullType, which makes it the only non-null field in
   * this tree. The vehicle object is read with vehicleFields.
   */
  private static final List<CompiledSelection> driverFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("vehicle", VehicleType.Companion.getType())
        .selections(vehicleFields)
        .build()
    );

  /**
   * Along with identity and contact fields, badgeCount comes back with the user. A single response
   * therefore refreshes the cached count as well.
   */
  private static final List<CompiledSelection> acceptActiveTosFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("email", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("name", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("phone", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("driver", ExtendedDriver.companion.getType())
        .selections(driverFields)
        .build(),
      new CompiledField.Builder("badgeCount", IntType.companion.getType())
        .build()
    );

  /**
   * The id argument is a CompiledVariable. It is resolved from the operation's variables when the
   * cache reads or writes, so one tree serves every id value.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("acceptActiveTos", ExtendedUser.companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build()))
        .selections(acceptActiveTosFields)
        .build()
    );

  private AcceptActiveTosSelections() {
  }

  /**
   * Returns the same list object on every call. Callers share it and must not modify it.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
