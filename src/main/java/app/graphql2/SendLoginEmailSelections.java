package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the sendLoginEmail field.
public final class SendLoginEmailSelections {
  public static final SendLoginEmailSelections INSTANCE = new SendLoginEmailSelections();

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * The single email argument goes through o_2.d, as every one-entry list in these classes does.
   * Lists with several entries use o_2.l.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("sendLoginEmail", ResponseStatusType.Companion.getType())
        .b(o_2.<i_2>d(new i_2.a_2("email", new s_2("email")).a()))
        .e(statusFields)
        .c()
      
    );

  private SendLoginEmailSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
