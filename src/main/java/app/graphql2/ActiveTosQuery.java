/*
 * Holds, as a singleton, the compiled selection tree for the activeTos field: each static list
 * names the fields read at one level, and parents embed their children through selections(). Child
 * lists are declared above their parents because static initializers run in textual order and Java
 * rejects a forward reference by simple name. All lists are built once at class initialization and
 * shared by every selections() call.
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

public final class ActiveTosQuery {
    public static final ActiveTosQuery INSTANCE = new ActiveTosQuery();

    private static final List<CompiledSelection> translationBody = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "body",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * Same content as translationBody but a separate list, used by the translationLanguage alias.
     */
    private static final List<CompiledSelection> translationLanguageBody = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "body",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * Translation is selected twice, once bare and once with languageId bound to the operation
     * variable of that name; the aliases give the two results distinct response keys, as GraphQL
     * requires when one field carries different arguments in a single selection set.
     */
    private static final List<CompiledSelection> tosFields = CollectionsKt.listOf(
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
     * activeTos has no CompiledNotNullType wrapper, so null is an allowed result at the root.
     */
    private static final List<CompiledSelection> tosSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "activeTos",
                    TosType.Companion.getType())
                    .selections(tosFields)
                    .build());

    private ActiveTosQuery() {
    }

    public final List<CompiledSelection> selections() {
        return tosSelections;
    }
}
