/*
 * Singleton holding the compiled selection for contactAgent, a root field that takes five contact
 * details and returns a response-status object, of which only status is read. The nested
 * statusFields list is built before contactAgentFields because the latter refers to it during
 * static initialization.
 */
package app.graphql2;

import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ContactAgentQuery {
    public static final ContactAgentQuery INSTANCE = new ContactAgentQuery();

    /**
     * Only status is read from the returned object, and it is left nullable.
     */
    private static final List<CompiledSelection> statusFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "status",
                    ResponseStatusEnum.Companion.getType())
                    .build());

    /**
     * Every argument takes its value from the operation variable of the same name (email,
     * firstName, lastName, phone, postalCode). No value is fixed here, so each one depends on what
     * the caller supplies when the operation executes.
     */
    private static final List<CompiledSelection> contactAgentFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "contactAgent",
                    ResponseStatusType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "email",
                                    new CompiledVariable("email"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "firstName",
                                    new CompiledVariable("firstName"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "lastName",
                                    new CompiledVariable("lastName"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "phone",
                                    new CompiledVariable("phone"))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "postalCode",
                                    new CompiledVariable("postalCode"))
                                    .build()))
                    .selections(statusFields)
                    .build());

    private ContactAgentQuery() {
    }

    /**
     * Returns the shared root list built once at class initialization.
     */
    public final List<CompiledSelection> selections() {
        return contactAgentFields;
    }
}
