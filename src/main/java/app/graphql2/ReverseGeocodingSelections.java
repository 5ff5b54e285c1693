/*
 * Describes reverseGeocoding(lat: $lat, lng: $lng), which returns an Address. The result is read
 * as a non-null __typename plus an Address fragment whose inner fields come from AddressFields.
 * Both lists are static and built once, child before parent.
 */
package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import kotlin.collections.CollectionsKt;
import app.graphql.schema.AddressType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the reverseGeocoding field.
public final class ReverseGeocodingSelections {
  public static final ReverseGeocodingSelections INSTANCE = new ReverseGeocodingSelections();

  /**
   * The fragment's type condition and possible types are both Address, so its fields apply when
   * the returned __typename is Address.
   */
  private static final List<CompiledSelection> typenameAndAddressFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))
        .build(),
      new CompiledFragment.Builder("Address", CollectionsKt.<String>listOf("Address"))
        .selections(AddressFields.INSTANCE.getFields())
        .build()
    );

  /**
   * lat and lng are each bound to the operation variable of the same name, and the
   * reverseGeocoding field itself is nullable.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("reverseGeocoding", AddressType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("lat", new CompiledVariable("lat")).build(),
            new CompiledArgument.Builder("lng", new CompiledVariable("lng")).build()))
        .selections(typenameAndAddressFields)
        .build()
      
    );

  private ReverseGeocodingSelections() {
  }

  /**
   * Returns the same shared list on each call.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
