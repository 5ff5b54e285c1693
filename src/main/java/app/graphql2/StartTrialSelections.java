package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.AuthDataType;
import app.graphql.schema.StringType;
import x0.i_2;
import x0.k_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the startTrial field.
public final class StartTrialSelections {
  public static final StartTrialSelections INSTANCE = new StartTrialSelections();

  /**
   * Despite the name, this list holds uuid and authKey, the only data read back from startTrial.
   */
  private static final List<q_2> uuidFields = o_2.<q_2>l(
      
        new k_2.a_2("uuid", m_2.b(StringType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("authKey", m_2.b(StringType.Companion.getType()))
        .c()
      
    );

  /**
   * Among these roots, only startTrial has its type wrapped by m_2.b. Its language and postalCode
   * arguments stay in alphabetical order.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("startTrial", m_2.b(AuthDataType.Companion.getType()))
        .b(o_2.<i_2>l(new i_2.a_2("language", new s_2("language")).a(),
            new i_2.a_2("postalCode", new s_2("postalCode")).a()))
        .e(uuidFields)
        .c()
      
    );

  private StartTrialSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
