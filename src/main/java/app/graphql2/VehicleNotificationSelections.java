/*
 * Holds the precompiled selection tree for a query that loads one vehicle by id together with its
 * trip start and stop notification flags. Every field is nullable, so partial vehicles or missing
 * settings still fit the shape. The root list is exposed through selections() on the singleton.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.BooleanType;
import app.graphql.schema.ExtendedVehicle;
import app.graphql.schema.IdType;
import app.graphql.schema.NotificationSettingsType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class VehicleNotificationSelections {
  /**
   * Set before the field lists. This is fine because the empty constructor never reads them, and
   * selections() is called only after class initialization.
   */
  public static final VehicleNotificationSelections INSTANCE = new VehicleNotificationSelections();

  /**
   * vehicleId repeats the owning vehicle's id inside the settings object. tripStart and tripStop
   * are nullable booleans, so a caller has to handle three states.
   */
  private static final List<CompiledSelection> notificationSettingsFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("vehicleId", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("tripStart", BooleanType.companion.getType())
        .build(),
      new CompiledField.Builder("tripStop", BooleanType.companion.getType())
        .build()
    );

  /**
   * The vehicle's identity and description fields plus a nested notificationSettings object.
   * notificationSettings has no id of its own, so it is stored beneath the vehicle record.
   */
  private static final List<CompiledSelection> vehicleFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("nickname", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("meid", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("model", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("notificationSettings", NotificationSettingsType.Companion.getType())
        .selections(notificationSettingsFields)
        .build()
    );

  /**
   * The query variable id is bound to the vehicle field's id argument.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("vehicle", ExtendedVehicle.companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build()))
        .selections(vehicleFields)
        .build()
    );

  /**
   * Private, so the singleton is used.
   */
  private VehicleNotificationSelections() {
  }

  /**
   * Returns the shared root list on every call.
   */
  public List<CompiledSelection> selections() {
    return selections;
  }
}
