/*
 * Exposes a fixed GraphQL selection for a place through the single shared INSTANCE: an id, a name,
 * an address string and three float values for position and radius, all declared non-null. Callers
 * read the list through getFields, and nothing here changes it after class load.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

/** Field selection for a place. */
public final class PlaceFields {
  /**
   * The only instance, since the constructor is private; callers reach getFields through it.
   */
  public static final PlaceFields INSTANCE = new PlaceFields();

  /**
   * Six fields built once at class load; every type goes through CompiledNotNullType, unlike AddressFields and
   * LocationFields, and the same list is returned on every call.
   */
  private static final List<CompiledSelection> fields =
      CollectionsKt.listOf(
          new CompiledField[] {
            new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))
                .build(),
            new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))
                .build(),
            new CompiledField.Builder(
                    "latitude", new CompiledNotNullType(FloatType.Companion.getType()))
                .build(),
            new CompiledField.Builder(
                    "longitude", new CompiledNotNullType(FloatType.Companion.getType()))
                .build(),
            new CompiledField.Builder(
                    "radius", new CompiledNotNullType(FloatType.Companion.getType()))
                .build(),
            new CompiledField.Builder("address", new CompiledNotNullType(StringType.Companion.getType()))
                .build()
          });

  private PlaceFields() {}

  /**
   * Returns the shared list itself rather than a fresh one, so each caller sees the same fields in
   * the same order: id, name, latitude, longitude, radius, address.
   */
  public List<CompiledSelection> getFields() {
    return fields;
  }
}
