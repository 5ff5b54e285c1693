package app.graphql2;

import java.util.List;

import app.fields.AddressFields;
import k5.o_2;
import app.graphql.schema.AddressType;
import app.graphql.schema.StringType;
import x0.i_2;
import x0.k_2;
import x0.l_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the reverseGeocoding field.
public final class ReverseGeocodingSelections {
  public static final ReverseGeocodingSelections INSTANCE = new ReverseGeocodingSelections();

  /**
   * __typename is selected beside the "Address" entry, whose fields come from AddressFields.
   * Editing AddressFields changes this selection too.
   */
  private static final List<q_2> typenameAndAddressFields = o_2.<q_2>l(
      new k_2.a_2("__typename", m_2.b(StringType.Companion.getType()))
        .c(),
      new l_2.a_2("Address", o_2.<String>d("Address"))
        .b(AddressFields.INSTANCE.getFields())
        .a()
    );

  /**
   * lat and lng are in alphabetical order, each paired with a string of the same name.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("reverseGeocoding", AddressType.Companion.getType())
        .b(o_2.<i_2>l(new i_2.a_2("lat", new s_2("lat")).a(),
            new i_2.a_2("lng", new s_2("lng")).a()))
        .e(typenameAndAddressFields)
        .c()
      
    );

  private ReverseGeocodingSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
