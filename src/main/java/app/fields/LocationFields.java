package app.fields;

import java.util.List;

import k5.o_2;

import app.graphql.schema.FloatType;

import x0.k_2;
import x0.q_2;

/** Field selection for a location. */
public final class LocationFields {
  public static final LocationFields INSTANCE = new LocationFields();

  /**
   * Two float fields, latitude then longitude, built once at class load and shared by every
   * caller.
   */
  private static final List<q_2> fields =
      o_2.l(
          new k_2[] {
            new k_2.a_2("latitude", FloatType.Companion.getType()).c(),
            new k_2.a_2("longitude", FloatType.Companion.getType()).c()
          });

  private LocationFields() {}

  public List<q_2> getFields() {
    return fields;
  }
}
