package app.graphql2;

import java.util.List;

import k5.o_2;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import x0.i_2;
import x0.k_2;
import x0.q_2;
import x0.s_2;

// Precompiled GraphQL selections for the trackAppStatuses field.
public final class TrackAppStatusesSelections {
  public static final TrackAppStatusesSelections INSTANCE = new TrackAppStatusesSelections();

  private static final List<q_2> statusFields = o_2.<q_2>d(
      
        new k_2.a_2("status", ResponseStatusEnum.Companion.getType())
        .c()
      
    );

  /**
   * The six arguments run alphabetically from backgroundRefresh to wifi, each paired with a string
   * of the same name. Adding a status means adding one entry here in that order. Only status is
   * selected back.
   */
  private static final List<q_2> selections = o_2.<q_2>d(
      
        new k_2.a_2("trackAppStatuses", ResponseStatusType.Companion.getType())
        .b(o_2.<i_2>l(new i_2.a_2("backgroundRefresh", new s_2("backgroundRefresh")).a(),
            new i_2.a_2("bluetooth", new s_2("bluetooth")).a(),
            new i_2.a_2("locationServices", new s_2("locationServices")).a(),
            new i_2.a_2("lowPowerMode", new s_2("lowPowerMode")).a(),
            new i_2.a_2("pushNotifications", new s_2("pushNotifications")).a(),
            new i_2.a_2("wifi", new s_2("wifi")).a()))
        .e(statusFields)
        .c()
      
    );

  private TrackAppStatusesSelections() {
  }

  public List<q_2> getSelections() {
    return selections;
  }
}
