/*
 * Describes trackAppStatuses, which takes six arguments and reads back only the nullable status
 * enum of a ResponseStatusType. The lists are static and built once, leaf before root.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the trackAppStatuses field.
public final class TrackAppStatusesSelections {
  public static final TrackAppStatusesSelections INSTANCE = new TrackAppStatusesSelections();

  /**
   * A leaf list that selections reads below.
   */
  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * The six arguments are in alphabetical order, and each is bound to the operation variable of
   * the same name. Adding an argument means adding it here and also supplying a variable of that
   * name to the operation.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("trackAppStatuses", ResponseStatusType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("backgroundRefresh", new CompiledVariable("backgroundRefresh")).build(),
            new CompiledArgument.Builder("bluetooth", new CompiledVariable("bluetooth")).build(),
            new CompiledArgument.Builder("locationServices", new CompiledVariable("locationServices")).build(),
            new CompiledArgument.Builder("lowPowerMode", new CompiledVariable("lowPowerMode")).build(),
            new CompiledArgument.Builder("pushNotifications", new CompiledVariable("pushNotifications")).build(),
            new CompiledArgument.Builder("wifi", new CompiledVariable("wifi")).build()))
        .selections(statusFields)
        .build()
      
    );

  private TrackAppStatusesSelections() {
  }

  /**
   * Returns the shared list.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
