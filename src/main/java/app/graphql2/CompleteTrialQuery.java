/*
 * Singleton holding the compiled selection for completeTrial, a root field with no arguments that
 * returns a response-status object from which only the status enum is read. statusFields is
 * declared first because completeTrialFields embeds it.
 */
package app.graphql2;

import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CompleteTrialQuery {
    public static final CompleteTrialQuery INSTANCE = new CompleteTrialQuery();

    /**
     * Status is nullable here: its enum type is not wrapped in CompiledNotNullType.
     */
    private static final List<CompiledSelection> statusFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "status",
                    ResponseStatusEnum.Companion.getType())
                    .build());

    private static final List<CompiledSelection> completeTrialFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "completeTrial",
                    ResponseStatusType.Companion.getType())
                    .selections(statusFields)
                    .build());

    private CompleteTrialQuery() {
    }

    public final List<CompiledSelection> selections() {
        return completeTrialFields;
    }
}
