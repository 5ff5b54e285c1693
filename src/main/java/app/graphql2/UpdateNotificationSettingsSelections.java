package app.graphql2;

import java.util.List;

import app.graphql.schema.BooleanType;
import app.graphql.schema.IdType;
import app.graphql.schema.NotificationSettingsType;
import k5.o_2;
import x0.i_2;
import x0.k_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

/**
 * Mutation updateNotificationSettings. tripStart, tripStop and vehicleId are each bound to a
 * variable of the same name, and the same three fields are read back.
 */
public final class UpdateNotificationSettingsSelections {
    public static final UpdateNotificationSettingsSelections INSTANCE = new UpdateNotificationSettingsSelections();
    
    private static final List<q_2> notificationSettingsInputSelections;
    
    private static final List<q_2> updateNotificationSettingsSelections;
    
    static {
        final k_2 vehicleIdField = new k_2.a_2("vehicleId", IdType.companion.getType()).c();
        final k_2 tripStartField = new k_2.a_2("tripStart", m_2.b(BooleanType.companion.getType())).c();
        final k_2 tripStopField = new k_2.a_2("tripStop", m_2.b(BooleanType.companion.getType())).c();
        notificationSettingsInputSelections = o_2.l(new k_2[] { vehicleIdField, tripStartField, tripStopField });
        // Arguments are listed in name order and map one to one onto variables of the same names.
        // The operation must declare all three.
        final k_2 updateNotificationSettingsField = new k_2.a_2("updateNotificationSettings", NotificationSettingsType.Companion.getType()).b(o_2.l(new i_2[] { new i_2.a_2("tripStart", new s_2("tripStart")).a(), new i_2.a_2("tripStop", new s_2("tripStop")).a(), new i_2.a_2("vehicleId", new s_2("vehicleId")).a() })).e(UpdateNotificationSettingsSelections.notificationSettingsInputSelections).c();
        updateNotificationSettingsSelections = o_2.d(updateNotificationSettingsField);
    }
    
    private UpdateNotificationSettingsSelections() {
    }
    
    public final List<q_2> getRootSelections() {
        return UpdateNotificationSettingsSelections.updateNotificationSettingsSelections;
    }
}
