package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import x0.k_2;
import x0.q_2;

// Precompiled GraphQL selections for the restartTrial field.
public final class RestartTrialSelections {
  public static final RestartTrialSelections INSTANCE = new RestartTrialSelections();

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * Unlike most roots here, this one takes no arguments. Only status is selected, so callers get
   * nothing else from the response.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("restartTrial", ResponseStatusType.Companion.getType())
        .e(statusFields)
        .c()
      
    );

  private RestartTrialSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
