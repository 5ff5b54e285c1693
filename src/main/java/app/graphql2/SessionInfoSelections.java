package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import app.graphql.schema.SessionType;
import app.graphql.schema.StringType;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the setSessionInfo and addPushId fields.
public final class SessionInfoSelections {
  public static final SessionInfoSelections INSTANCE = new SessionInfoSelections();

  /**
   * These are the result fields of setSessionInfo, in a different order from its arguments. The
   * two lists are kept separately, so adding a device property means editing both.
   */
  private static final List<q_2> deviceFields = o_2.<q_2>l(
      
        new k_2.a_2("deviceId", StringType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("systemVersion", StringType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("appVersion", StringType.Companion.getType())
        .c()
      ,
      
        new k_2.a_2("deviceModel", StringType.Companion.getType())
        .c()
      
    );

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * Both root fields share this one list, so every user of these selections gets setSessionInfo
   * and addPushId together. Arguments in each stay in alphabetical order.
   */
  private static final List<q_2> selections = o_2.<q_2>l(
      
        new k_2.a_2("setSessionInfo", SessionType.Companion.getType())
        .b(o_2.<i_2>l(new i_2.a_2("appVersion", new s_2("appVersion")).a(),
            new i_2.a_2("deviceId", new s_2("deviceId")).a(),
            new i_2.a_2("deviceModel", new s_2("deviceModel")).a(),
            new i_2.a_2("systemVersion", new s_2("systemVersion")).a()))
        .e(deviceFields)
        .c()
      ,
      
        new k_2.a_2("addPushId", ResponseStatusType.Companion.getType())
        .b(o_2.<i_2>l(new i_2.a_2("pushId", new s_2("pushId")).a(),
            new i_2.a_2("pushPlatform", new s_2("pushPlatform")).a()))
        .e(statusFields)
        .c()
      
    );

  private SessionInfoSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
