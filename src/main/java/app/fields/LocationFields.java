/*
 * Exposes a fixed GraphQL selection of the two coordinate fields through the single shared
 * INSTANCE, whose getFields returns it.
 */
package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.FloatType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

/** Field selection for a location. */
public final class LocationFields {
  public static final LocationFields INSTANCE = new LocationFields();

  /**
   * Built once at class load; both fields are float-typed and nullable, since neither is wrapped
   * in CompiledNotNullType.
   */
  private static final List<CompiledSelection> fields =
      CollectionsKt.listOf(
          new CompiledField[] {
            new CompiledField.Builder("latitude", FloatType.Companion.getType()).build(),
            new CompiledField.Builder("longitude", FloatType.Companion.getType()).build()
          });

  private LocationFields() {}

  public List<CompiledSelection> getFields() {
    return fields;
  }
}
