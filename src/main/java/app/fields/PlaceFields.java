package app.fields;

import java.util.List;

import k5.o_2;

import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;

import x0.k_2;
import x0.m_2;
import x0.q_2;

/** Field selection for a place. */
public final class PlaceFields {
  public static final PlaceFields INSTANCE = new PlaceFields();

  /**
   * Six fields built once at class load; every type goes through m_2.b, unlike AddressFields and
   * LocationFields, and the same list is returned on every call.
   */
  private static final List<q_2> fields =
      o_2.l(
          new k_2[] {
            new k_2.a_2("id", m_2.b(IdType.Companion.getType()))
                .c(),
            new k_2.a_2("name", m_2.b(StringType.Companion.getType()))
                .c(),
            new k_2.a_2(
                    "latitude", m_2.b(FloatType.Companion.getType()))
                .c(),
            new k_2.a_2(
                    "longitude", m_2.b(FloatType.Companion.getType()))
                .c(),
            new k_2.a_2(
                    "radius", m_2.b(FloatType.Companion.getType()))
                .c(),
            new k_2.a_2("address", m_2.b(StringType.Companion.getType()))
                .c()
          });

  private PlaceFields() {}

  public List<q_2> getFields() {
    return fields;
  }
}
