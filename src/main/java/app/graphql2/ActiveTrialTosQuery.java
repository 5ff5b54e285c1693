/*
 * Compiled selection tree, held in a singleton, for the activeTrialTos field, which returns the
 * same TosType as activeTos and reads the same id and translation fields. Lists are built once
 * during class initialization, innermost first, since each initializer refers to lists declared
 * above it and a forward reference by simple name would not compile; selections() hands out the
 * root list.
 */
package app.graphql2;

import app.graphql.schema.IdType;
import app.graphql.schema.StringType;
import app.graphql.schema.TosTranslationType;
import app.graphql.schema.TosType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ActiveTrialTosQuery {
    public static final ActiveTrialTosQuery INSTANCE = new ActiveTrialTosQuery();

    /**
     * Only body is read from the default translation, and it is declared non-null.
     */
    private static final List<CompiledSelection> translationBody = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "body",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    private static final List<CompiledSelection> translationLanguageBody = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "body",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * Two selections of translation: the bare one, and one whose languageId argument takes the
     * operation variable languageId when the operation runs. The aliases translation and
     * translationLanguage keep the two apart in the response.
     */
    private static final List<CompiledSelection> trialTosFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "translation",
                    TosTranslationType.Companion.getType())
                    .alias("translation")
                    .selections(translationBody)
                    .build(),
            new CompiledField.Builder(
                    "translation",
                    TosTranslationType.Companion.getType())
                    .alias("translationLanguage")
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "languageId",
                                    new CompiledVariable("languageId"))
                                    .build()))
                    .selections(translationLanguageBody)
                    .build());

    /**
     * Root list; activeTrialTos itself is nullable because its type is not wrapped in
     * CompiledNotNullType.
     */
    private static final List<CompiledSelection> trialTosSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "activeTrialTos",
                    TosType.Companion.getType())
                    .selections(trialTosFields)
                    .build());

    private ActiveTrialTosQuery() {
    }

    public final List<CompiledSelection> selections() {
        return trialTosSelections;
    }
}
