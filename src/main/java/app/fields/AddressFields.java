package app.fields;

import java.util.List;

import k5.o_2;

import app.graphql.schema.StringType;

import x0.k_2;
import x0.q_2;

/** Field selection for an address. */
public final class AddressFields {
  public static final AddressFields INSTANCE = new AddressFields();

  /**
   * Nine string fields in fixed order, built once at class load and returned as the same list on
   * every call; types are passed without m_2.b, unlike PlaceFields.
   */
  private static final List<q_2> fields =
      o_2.l(
          new k_2[] {
            new k_2.a_2("city", StringType.Companion.getType()).c(),
            new k_2.a_2("country", StringType.Companion.getType()).c(),
            new k_2.a_2("countryCode", StringType.Companion.getType()).c(),
            new k_2.a_2("fullAddress", StringType.Companion.getType()).c(),
            new k_2.a_2("houseNumber", StringType.Companion.getType()).c(),
            new k_2.a_2("postalCode", StringType.Companion.getType()).c(),
            new k_2.a_2("state", StringType.Companion.getType()).c(),
            new k_2.a_2("stateCode", StringType.Companion.getType()).c(),
            new k_2.a_2("street", StringType.Companion.getType()).c()
          });

  private AddressFields() {}

  public List<q_2> getFields() {
    return fields;
  }
}
