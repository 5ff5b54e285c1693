/*
 * Compiled selections for a mutation whose root field, updateNotificationSettings, takes
 * vehicleId, tripStart and tripStop from variables of the same names. It reads back the resulting
 * settings: vehicleId and the two trip flags.
 */
package app.graphql2;

import java.util.List;

import app.graphql.schema.BooleanType;
import app.graphql.schema.IdType;
import app.graphql.schema.NotificationSettingsType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

public final class UpdateNotificationSettingsSelections {
    public static final UpdateNotificationSettingsSelections INSTANCE = new UpdateNotificationSettingsSelections();
    
    /**
     * Selections on the returned notification settings, not on the mutation's input.
     */
    private static final List<CompiledSelection> notificationSettingsInputSelections;
    
    private static final List<CompiledSelection> updateNotificationSettingsSelections;
    
    static {
        // vehicleId is nullable, while tripStart and tripStop are non-null booleans.
        final CompiledField vehicleIdField = new CompiledField.Builder("vehicleId", IdType.companion.getType()).build();
        final CompiledField tripStartField = new CompiledField.Builder("tripStart", new CompiledNotNullType(BooleanType.companion.getType())).build();
        final CompiledField tripStopField = new CompiledField.Builder("tripStop", new CompiledNotNullType(BooleanType.companion.getType())).build();
        notificationSettingsInputSelections = CollectionsKt.listOf(new CompiledField[] { vehicleIdField, tripStartField, tripStopField });
        // Each argument is bound to the operation variable with the same name. The result is read
        // with notificationSettingsInputSelections, which is assigned just above.
        final CompiledField updateNotificationSettingsField = new CompiledField.Builder("updateNotificationSettings", NotificationSettingsType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("tripStart", new CompiledVariable("tripStart")).build(), new CompiledArgument.Builder("tripStop", new CompiledVariable("tripStop")).build(), new CompiledArgument.Builder("vehicleId", new CompiledVariable("vehicleId")).build() })).selections(UpdateNotificationSettingsSelections.notificationSettingsInputSelections).build();
        updateNotificationSettingsSelections = CollectionsKt.listOf(updateNotificationSettingsField);
    }
    
    private UpdateNotificationSettingsSelections() {
    }
    
    /**
     * Returns the single-field root list built in the static block, the same object on every call.
     */
    public final List<CompiledSelection> getRootSelections() {
        return UpdateNotificationSettingsSelections.updateNotificationSettingsSelections;
    }
}
