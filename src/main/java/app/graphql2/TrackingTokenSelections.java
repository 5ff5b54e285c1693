package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.StringType;
import app.graphql.schema.TrackingTokenType;
import x0.i_2;
import x0.k_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the generateTrackingToken field.
public final class TrackingTokenSelections {
  public static final TrackingTokenSelections INSTANCE = new TrackingTokenSelections();

  private static final List<q_2> tokenFields = o_2.<q_2>d(
      
        new k_2.a_2("token", m_2.b(StringType.Companion.getType()))
        .c()
      
    );

  /**
   * meid is the only argument and token the only field read back, so callers get nothing else from
   * this response.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("generateTrackingToken", TrackingTokenType.Companion.getType())
        .b(o_2.<i_2>d(new i_2.a_2("meid", new s_2("meid")).a()))
        .e(tokenFields)
        .c()
      
    );

  private TrackingTokenSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
