package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the sendLoginSms field.
public final class SendLoginSmsSelections {
  public static final SendLoginSmsSelections INSTANCE = new SendLoginSmsSelections();

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * This mirrors sendLoginEmail, with phone as the only argument. Both select only status from the
   * same response type.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("sendLoginSms", ResponseStatusType.Companion.getType())
        .b(o_2.<i_2>d(new i_2.a_2("phone", new s_2("phone")).a()))
        .e(statusFields)
        .c()
      
    );

  private SendLoginSmsSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
