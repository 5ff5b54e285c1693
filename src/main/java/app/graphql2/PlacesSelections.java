/*
 * Holds the precompiled selection tree for a paginated list of places. It pairs the page metadata
 * with the same six non-null place fields that the single-place query selects, only in a different
 * order. Child lists are declared before the parents that nest them, as static initialization runs
 * in textual order. The root list is handed out through getPlacesQuery() on the singleton.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.PaginatedPlacesType;
import app.graphql.schema.PaginationType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.StringType;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class PlacesSelections {
  /**
   * Created before the field lists are initialized. The private constructor uses none of them, and
   * getPlacesQuery reads its list lazily.
   */
  public static final PlacesSelections INSTANCE = new PlacesSelections();

  /**
   * Selects all four pagination counters, all nullable ints. For example, totalEntries 45 with
   * perPage 20 gives totalPages 3 if the server rounds up; the client reads these values as sent
   * and computes none of them.
   */
  private static final List<CompiledSelection> paginationFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("totalPages", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("totalEntries", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("page", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("perPage", IntType.companion.getType())
        .build()
    );

  /**
   * The same six fields as PlaceSelections, all non-null, so a cached place record is fully
   * populated whichever of the two queries wrote it.
   */
  private static final List<CompiledSelection> entitiesFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("name", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledField.Builder("radius", new CompiledNotNullType(FloatType.companion.getType()))
        .build(),
      new CompiledField.Builder("address", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.companion.getType()))
        .build(),
      new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.companion.getType()))
        .build()
    );

  /**
   * pagination comes before entities here. Selection order does not change which data is fetched.
   */
  private static final List<CompiledSelection> placesFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("pagination", PaginationType.Companion.getType())
        .selections(paginationFields)
        .build(),
      new CompiledField.Builder("entities", new CompiledListType(PlaceType.Companion.getType()))
        .selections(entitiesFields)
        .build()
    );

  /**
   * Only a pagination argument is passed, built as an object from the page and perPage variables.
   * Unlike the FAQ query, there is no search argument.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("places", PaginatedPlacesType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("page", new CompiledVariable("page")), TuplesKt.to("perPage", new CompiledVariable("perPage")))).build()))
        .selections(placesFields)
        .build()
    );

  /**
   * Private, so INSTANCE is the only instance.
   */
  private PlacesSelections() {
  }

  /**
   * Returns the same root list on each call.
   */
  public List<CompiledSelection> getPlacesQuery() {
    return selections;
  }
}
