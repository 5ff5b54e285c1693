package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the signUp field.
public final class SignUpSelections {
  public static final SignUpSelections INSTANCE = new SignUpSelections();

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * email, name and phone are in alphabetical order, each paired with a string of the same name.
   * Only status is selected back, so nothing else comes in the response.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("signUp", ResponseStatusType.Companion.getType())
        .b(o_2.<i_2>l(new i_2.a_2("email", new s_2("email")).a(),
            new i_2.a_2("name", new s_2("name")).a(),
            new i_2.a_2("phone", new s_2("phone")).a()))
        .e(statusFields)
        .c()
      
    );

  private SignUpSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
