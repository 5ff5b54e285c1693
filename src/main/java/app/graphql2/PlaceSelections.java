/*
 * Holds the precompiled selection tree for a query that fetches a single place by id, with every
 * place field marked non-null. The root list is exposed through getPlaceQuery() on the singleton.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class PlaceSelections {
  /**
   * Built before the static lists are set. The empty constructor reads none of them, and the
   * getter reads its list only when it is called.
   */
  public static final PlaceSelections INSTANCE = new PlaceSelections();

  /**
   * All six fields are non-null. A response that omits any of them cannot satisfy this shape,
   * which matches Place, whose constructor rejects a null id, name or address.
   */
  private static final List<CompiledSelection> placeFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("address", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledField.Builder("name", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.companion.getType()))
        .build(),
      new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.companion.getType()))
        .build(),
      new CompiledField.Builder("radius", new CompiledNotNullType(FloatType.companion.getType()))
        .build()
    );

  /**
   * The one argument binds the variable named id to the place field's id argument, so each id gets
   * its own cache entry.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("place", PlaceType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build()))
        .selections(placeFields)
        .build()
    );

  /**
   * Private, so the singleton is the only way in.
   */
  private PlaceSelections() {
  }

  /**
   * Returns the shared root list unchanged on every call.
   */
  public List<CompiledSelection> getPlaceQuery() {
    return selections;
  }
}
