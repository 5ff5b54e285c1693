/*
 * Singleton holding the compiled selection for faqItem, which fetches one item by the id variable
 * and reads all of its translations rather than one picked by a language argument. Lists are
 * declared from the innermost translation fields outward, since each static initializer refers
 * only to lists above it; the tree is built once and then shared.
 */
package app.graphql2;

import app.graphql.schema.FaqItem;
import app.graphql.schema.FaqItemTranslation;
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

public final class FaqItemQuery {
    public static final FaqItemQuery INSTANCE = new FaqItemQuery();

    /**
     * Per translation: id, languageId, question and answer, all non-null.
     */
    private static final List<CompiledSelection> translationFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "languageId",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "question",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "answer",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * The item's id is non-null, but neither the translations list nor its elements are wrapped in
     * CompiledNotNullType, so both may be null.
     */
    private static final List<CompiledSelection> translationsFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "translations",
                    new CompiledListType(FaqItemTranslation.Companion.getType()))
                    .selections(translationFields)
                    .build());

    /**
     * faqItem itself is nullable; its id argument comes from the operation variable id.
     */
    private static final List<CompiledSelection> faqItemFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "faqItem",
                    FaqItem.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "id",
                                    new CompiledVariable("id"))
                                    .build()))
                    .selections(translationsFields)
                    .build());

    private FaqItemQuery() {
    }

    /**
     * Returns the shared root list built at class initialization.
     */
    public final List<CompiledSelection> selections() {
        return faqItemFields;
    }
}
