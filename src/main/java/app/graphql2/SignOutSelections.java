package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import x0.k_2;
import x0.q_2;

// Precompiled GraphQL selections for the signOut field.
public final class SignOutSelections {
  public static final SignOutSelections INSTANCE = new SignOutSelections();

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * No arguments are passed. The response is reduced to status, using this class's own copy of the
   * status list rather than one shared across classes.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("signOut", ResponseStatusType.Companion.getType())
        .e(statusFields)
        .c()
      
    );

  private SignOutSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
