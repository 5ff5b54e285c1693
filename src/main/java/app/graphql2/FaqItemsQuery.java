/*
 * Singleton holding the compiled selection for faqItems, a paginated search over FAQ items that
 * reads each item's translations and the paging state. Its arguments combine an input object
 * assembled from variables with a plain variable. Lists are declared from the leaves to the root
 * because each static initializer can use only lists declared above it, and the tree is built once
 * at class initialization.
 */
package app.graphql2;

import app.graphql.schema.FaqItem;
import app.graphql.schema.FaqItemTranslation;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.PaginatedFaqItemsType;
import app.graphql.schema.PaginationType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class FaqItemsQuery {
    public static final FaqItemsQuery INSTANCE = new FaqItemsQuery();

    /**
     * Per translation: id, question, answer and languageId, each non-null.
     */
    private static final List<CompiledSelection> translationFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "question",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "answer",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "languageId",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * Item: a non-null id and a translations list in which neither the list nor its elements are
     * marked non-null.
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
     * Paging state: totalPages and page are both nullable ints.
     */
    private static final List<CompiledSelection> paginationFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "totalPages",
                    IntType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "page",
                    IntType.Companion.getType())
                    .build());

    /**
     * entities has the type NotNull(List(NotNull(FaqItem))), i.e. [FaqItem!]! in GraphQL notation,
     * so neither the list nor any item in it may be null. pagination is also a non-null object.
     */
    private static final List<CompiledSelection> entitiesFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "entities",
                    new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FaqItem.Companion.getType()))))
                    .selections(translationsFields)
                    .build(),
            new CompiledField.Builder(
                    "pagination",
                    new CompiledNotNullType(PaginationType.Companion.getType()))
                    .selections(paginationFields)
                    .build());

    /**
     * The pagination argument is an input object given as a map whose values are variables: page
     * reads variable page and perPage reads variable perPage. With variables page = 2 and perPage
     * = 20, the argument resolves to {page: 2, perPage: 20}. searchValue is passed straight from
     * its own variable, and the root result is non-null.
     */
    private static final List<CompiledSelection> faqItemsFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "faqItems",
                    new CompiledNotNullType(PaginatedFaqItemsType.Companion.getType()))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "pagination",
                                    MapsKt.mapOf(
                                            TuplesKt.to(
                                                    "page",
                                                    new CompiledVariable("page")
                                            ),
                                            TuplesKt.to(
                                                    "perPage",
                                                    new CompiledVariable("perPage")
                                            )
                                    ))
                                    .build(),
                            new CompiledArgument.Builder(
                                    "searchValue",
                                    new CompiledVariable("searchValue"))
                                    .build()))
                    .selections(entitiesFields)
                    .build());

    private FaqItemsQuery() {
    }

    /**
     * Returns the shared root list itself rather than a copy.
     */
    public final List<CompiledSelection> selections() {
        return faqItemsFields;
    }
}
