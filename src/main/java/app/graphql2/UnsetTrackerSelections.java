package app.graphql2;

import java.util.List;

import app.graphql.schema.SessionType;
import app.graphql.schema.StringType;
import k5.o_2;
import x0.k_2;
import x0.q_2;

/**
 * Mutation unsetSessionAsTracker, sent with no arguments. The returned session's appVersion and
 * deviceId are read back.
 */
public final class UnsetTrackerSelections {
    public static final UnsetTrackerSelections INSTANCE = new UnsetTrackerSelections();
    
    /**
     * Fields read from the returned session. Nothing in this list is sent as an argument.
     */
    private static final List<q_2> sessionInputSelections;
    
    private static final List<q_2> unsetSessionAsTrackerSelections;
    
    static {
        final k_2 appVersionField = new k_2.a_2("appVersion", StringType.companion.getType()).c();
        final k_2 deviceIdField = new k_2.a_2("deviceId", StringType.companion.getType()).c();
        sessionInputSelections = o_2.l(new k_2[] { appVersionField, deviceIdField });
        final k_2 unsetSessionAsTrackerField = new k_2.a_2("unsetSessionAsTracker", SessionType.Companion.getType()).e(UnsetTrackerSelections.sessionInputSelections).c();
        unsetSessionAsTrackerSelections = o_2.d(unsetSessionAsTrackerField);
    }
    
    private UnsetTrackerSelections() {
    }
    
    public final List<q_2> getRootSelections() {
        return UnsetTrackerSelections.unsetSessionAsTrackerSelections;
    }
}
