package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the resendConfirmationCode field.
public final class ResendConfirmationCodeSelections {
  public static final ResendConfirmationCodeSelections INSTANCE = new ResendConfirmationCodeSelections();

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * The type and value arguments are each paired with a string of the same name, so a rename
   * touches both. Only status comes back, the same shape the other status responses use.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("resendConfirmationCode", ResponseStatusType.Companion.getType())
        .b(o_2.<i_2>l(new i_2.a_2("type", new s_2("type")).a(),
            new i_2.a_2("value", new s_2("value")).a()))
        .e(statusFields)
        .c()
      
    );

  private ResendConfirmationCodeSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
