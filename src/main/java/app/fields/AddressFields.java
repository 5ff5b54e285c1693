package app.fields;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

/** Field selection for an address. */
public final class AddressFields {
  public static final AddressFields INSTANCE = new AddressFields();

  /**
   * Nine string fields in fixed order, built once at class load and returned as the same list on
   * every call; types are passed without CompiledNotNullType, unlike PlaceFields.
   */
  private static final List<CompiledSelection> fields =
      CollectionsKt.listOf(
          new CompiledField[] {
            new CompiledField.Builder("city", StringType.Companion.getType()).build(),
            new CompiledField.Builder("country", StringType.Companion.getType()).build(),
            new CompiledField.Builder("countryCode", StringType.Companion.getType()).build(),
            new CompiledField.Builder("fullAddress", StringType.Companion.getType()).build(),
            new CompiledField.Builder("houseNumber", StringType.Companion.getType()).build(),
            new CompiledField.Builder("postalCode", StringType.Companion.getType()).build(),
            new CompiledField.Builder("state", StringType.Companion.getType()).build(),
            new CompiledField.Builder("stateCode", StringType.Companion.getType()).build(),
            new CompiledField.Builder("street", StringType.Companion.getType()).build()
          });

  private AddressFields() {}

  public List<CompiledSelection> getFields() {
    return fields;
  }
}
