/*
 * Compiled selections for a mutation whose root field, unsetSessionAsTracker, takes no arguments
 * and reads back the session's appVersion and deviceId.
 */
package app.graphql2;

import java.util.List;

import app.graphql.schema.SessionType;
import app.graphql.schema.StringType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class UnsetTrackerSelections {
    public static final UnsetTrackerSelections INSTANCE = new UnsetTrackerSelections();
    
    /**
     * Selections on the session the mutation returns: appVersion and deviceId, both nullable
     * strings.
     */
    private static final List<CompiledSelection> sessionInputSelections;
    
    private static final List<CompiledSelection> unsetSessionAsTrackerSelections;
    
    static {
        final CompiledField appVersionField = new CompiledField.Builder("appVersion", StringType.companion.getType()).build();
        final CompiledField deviceIdField = new CompiledField.Builder("deviceId", StringType.companion.getType()).build();
        sessionInputSelections = CollectionsKt.listOf(new CompiledField[] { appVersionField, deviceIdField });
        // No arguments are attached. The field is built after sessionInputSelections is assigned,
        // because it reads that static field.
        final CompiledField unsetSessionAsTrackerField = new CompiledField.Builder("unsetSessionAsTracker", SessionType.Companion.getType()).selections(UnsetTrackerSelections.sessionInputSelections).build();
        unsetSessionAsTrackerSelections = CollectionsKt.listOf(unsetSessionAsTrackerField);
    }
    
    private UnsetTrackerSelections() {
    }
    
    /**
     * Returns the single-field root list built in the static block, the same object on every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return UnsetTrackerSelections.unsetSessionAsTrackerSelections;
    }
}
