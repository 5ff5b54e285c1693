package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.Device;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.SessionType;
import app.graphql.schema.StringType;
import x0.k_2;
import x0.m_2;
import x0.q_2;

// Precompiled GraphQL selections for the setSessionAsTracker field.
public final class SetSessionAsTrackerSelections {
  public static final SetSessionAsTrackerSelections INSTANCE = new SetSessionAsTrackerSelections();

  private static final List<q_2> meidFields = o_2.<q_2>d(
      
        new k_2.a_2("meid", m_2.b(StringType.Companion.getType()))
        .c()
      
    );

  /**
   * Despite its name, this list is selected under driver: the driver's id and the meid of its
   * device.
   */
  private static final List<q_2> sessionFields = o_2.<q_2>l(
      
        new k_2.a_2("id", m_2.b(IdType.Companion.getType()))
        .c()
      ,
      
        new k_2.a_2("device", Device.Companion.getType())
        .e(meidFields)
        .c()
      
    );

  private static final List<q_2> userFields = o_2.<q_2>l(
      
        new k_2.a_2("id", IdType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("driver", ExtendedDriver.Companion.getType())
        .e(sessionFields)
        .c()
      
    );

  /**
   * The response path is setSessionAsTracker, user, driver, device, meid. Each list is declared
   * before the one that nests it, because a static initializer cannot refer to a later field by
   * its simple name.
   */
  private static final List<q_2> trackerFields = o_2.<q_2>d(
      
        new k_2.a_2("user", m_2.b(ExtendedUser.Companion.getType()))
        .e(userFields)
        .c()
      
    );

  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("setSessionAsTracker", SessionType.Companion.getType())
        .e(trackerFields)
        .c()
      
    );

  private SetSessionAsTrackerSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
