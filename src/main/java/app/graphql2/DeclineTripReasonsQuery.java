/*
 * Singleton holding the compiled selection for declineTripReasons, a list of reasons, each read
 * with its id and two translations of its text. Lists are declared innermost first because a
 * static initializer can use only lists declared above it; all are built once, and the root list
 * is shared by every selections() call.
 */
package app.graphql2;

import app.graphql.schema.DeclineTripReasonType;
import app.graphql.schema.DeclineTripReasonTranslation;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DeclineTripReasonsQuery {
    public static final DeclineTripReasonsQuery INSTANCE = new DeclineTripReasonsQuery();

    /**
     * The argument-free translation yields only text, a non-null string.
     */
    private static final List<CompiledSelection> textBody = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "text",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * Same selection as textBody, kept as a separate list for the translationLanguage alias.
     */
    private static final List<CompiledSelection> textLanguageBody = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "text",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * Both entries select translation. The second passes languageId from the operation variable of
     * that name, and the aliases give the two results separate response keys so their differing
     * arguments do not clash.
     */
    private static final List<CompiledSelection> translationFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "translation",
                    DeclineTripReasonTranslation.Companion.getType())
                    .alias("translation")
                    .selections(textBody)
                    .build(),
            new CompiledField.Builder(
                    "translation",
                    DeclineTripReasonTranslation.Companion.getType())
                    .alias("translationLanguage")
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "languageId",
                                    new CompiledVariable("languageId"))
                                    .build()))
                    .selections(textLanguageBody)
                    .build());

    /**
     * The root is a CompiledListType with no CompiledNotNullType on the list or its elements, so
     * both the list and any reason in it may be null.
     */
    private static final List<CompiledSelection> declineTripReasonsFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "declineTripReasons",
                    new CompiledListType(DeclineTripReasonType.Companion.getType()))
                    .selections(translationFields)
                    .build());

    private DeclineTripReasonsQuery() {
    }

    /**
     * Returns the shared root list.
     */
    public final List<CompiledSelection> selections() {
        return declineTripReasonsFields;
    }
}
