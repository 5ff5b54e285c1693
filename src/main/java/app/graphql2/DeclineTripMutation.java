/*
 * Compiled selection tree for the declineTrip call. It takes a trip id and a decline reason id as
 * variables and returns the trip's id and status, so the stored trip picks up its new status from
 * the same response.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ExtendedTrip;
import app.graphql.schema.IdType;
import app.graphql.schema.TripStatus;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class DeclineTripMutation {
  public static final DeclineTripMutation INSTANCE = new DeclineTripMutation();

  private static final List<CompiledSelection> declineTripFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("status", TripStatus.companion.getType())
        .build()
    );

  /**
   * Both arguments come from variables, so the cached field key includes the resolved tripId and
   * declineTripReasonId.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("declineTrip", ExtendedTrip.companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("tripId", new CompiledVariable("tripId")).build(), new CompiledArgument.Builder("declineTripReasonId", new CompiledVariable("declineTripReasonId")).build()))
        .selections(declineTripFields)
        .build()
    );

  private DeclineTripMutation() {
  }

  /**
   * Named getDeclineTripQuery, not getSelections. It returns the shared root list.
   */
  public List<CompiledSelection> getDeclineTripQuery() {
    return selections;
  }
}
