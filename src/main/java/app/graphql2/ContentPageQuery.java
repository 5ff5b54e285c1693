/*
 * Singleton holding the compiled selection tree for contentPage, which looks up a page by the name
 * variable and reads its metadata plus two translations of its body. Lists run from innermost to
 * root, because each static initializer may use only lists declared above it; the root list is
 * what selections() returns.
 */
package app.graphql2;

import app.graphql.schema.ContentPageTranslationType;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.ExtendedContentPage;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ContentPageQuery {
    public static final ContentPageQuery INSTANCE = new ContentPageQuery();

    /**
     * The argument-free translation yields just its body, declared as a non-null string.
     */
    private static final List<CompiledSelection> bodyTranslation = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "body",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * The same body selection again, kept as its own list for the translationLanguage alias.
     */
    private static final List<CompiledSelection> bodyLanguageTranslation = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "body",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build());

    /**
     * id, insertedAt and name are non-null, while title may be null. The two translation entries
     * read one field with and without the languageId argument, and their aliases store the results
     * under separate response keys.
     */
    private static final List<CompiledSelection> contentPageFields = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "id",
                    new CompiledNotNullType(IdType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "insertedAt",
                    new CompiledNotNullType(DatetimeScalarType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "name",
                    new CompiledNotNullType(StringType.Companion.getType()))
                    .build(),
            new CompiledField.Builder(
                    "title",
                    StringType.Companion.getType())
                    .build(),
            new CompiledField.Builder(
                    "translation",
                    ContentPageTranslationType.Companion.getType())
                    .alias("translation")
                    .selections(bodyTranslation)
                    .build(),
            new CompiledField.Builder(
                    "translation",
                    ContentPageTranslationType.Companion.getType())
                    .alias("translationLanguage")
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "languageId",
                                    new CompiledVariable("languageId"))
                                    .build()))
                    .selections(bodyLanguageTranslation)
                    .build());

    /**
     * The root is wrapped in CompiledNotNullType, so a null page does not match the declared type;
     * the name argument takes the operation variable of the same name.
     */
    private static final List<CompiledSelection> contentPageSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                    "contentPage",
                    new CompiledNotNullType(ExtendedContentPage.Companion.getType()))
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder(
                                    "name",
                                    new CompiledVariable("name"))
                                    .build()))
                    .selections(contentPageFields)
                    .build());

    private ContentPageQuery() {
    }

    /**
     * Hands out the shared root list itself, not a copy.
     */
    public final List<CompiledSelection> selections() {
        return contentPageSelections;
    }
}
