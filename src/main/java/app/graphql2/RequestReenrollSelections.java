package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.IdType;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.graphql.schema.ReenrollRequestType;
import x0.i_2;
import x0.k_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the requestReenroll field.
public final class RequestReenrollSelections {
  public static final RequestReenrollSelections INSTANCE = new RequestReenrollSelections();

  private static final List<q_2> baseFields = o_2.<q_2>l(
      
        new k_2.a_2("id", m_2.b(IdType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("status", ReenrollRequestStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * The five arguments are in alphabetical order, as in the other selection classes, and each is
   * paired with a string of the same name, so a rename touches both. The response carries only id
   * and status.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("requestReenroll", ReenrollRequestType.Companion.getType())
        .b(o_2.<i_2>l(new i_2.a_2("driverId", new s_2("driverId")).a(),
            new i_2.a_2("email", new s_2("email")).a(),
            new i_2.a_2("name", new s_2("name")).a(),
            new i_2.a_2("phone", new s_2("phone")).a(),
            new i_2.a_2("vehicleId", new s_2("vehicleId")).a()))
        .e(baseFields)
        .c()
      
    );

  private RequestReenrollSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
