/*
 * Builds, once at class load, the tree of compiled GraphQL field selections for a paginated,
 * searchable FAQ sections query, which the Apollo normalized cache walks to read and write
 * records. Leaf lists are declared above the parents that pass them to selections(), because
 * static initializers run top to bottom and Java rejects a forward reference by simple name. The
 * root field binds its arguments to operation variables, and the singleton hands the finished tree
 * out through selections().
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.FaqItem;
import app.graphql.schema.FaqItemTranslation;
import app.graphql.schema.FaqSection;
import app.graphql.schema.FaqSectionTranslation;
import app.graphql.schema.IdType;
import app.graphql.schema.IntType;
import app.graphql.schema.PaginatedFaqSectionsType;
import app.graphql.schema.PaginationType;
import app.graphql.schema.StringType;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class FaqSectionsSelections {
  /**
   * Created before the lists below are set. This works because the private constructor touches
   * none of them, and selections() reads the static field only when it is called, after class
   * initialization has finished.
   */
  public static final FaqSectionsSelections INSTANCE = new FaqSectionsSelections();

  /**
   * Section translation fields. Only languageId is wrapped non-null, so a response may carry null
   * for id or name without failing the cache.
   */
  private static final List<CompiledSelection> translationsFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("languageId", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledField.Builder("name", StringType.companion.getType())
        .build()
    );

  /**
   * Same shape as translationsFields, but for item translations, so it selects question where the
   * section list selects name.
   */
  private static final List<CompiledSelection> translationsFields2 = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("languageId", new CompiledNotNullType(StringType.companion.getType()))
        .build(),
      new CompiledField.Builder("question", StringType.companion.getType())
        .build()
    );

  /**
   * Each FAQ item selects its non-null id plus a nullable list of translations whose elements
   * follow translationsFields2.
   */
  private static final List<CompiledSelection> faqItemsFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("translations", new CompiledListType(FaqItemTranslation.Companion.getType()))
        .selections(translationsFields2)
        .build()
    );

  /**
   * A section holds two lists: its own translations and its items, which hold their own
   * translations. That gives three levels of nested lists under a single root field.
   */
  private static final List<CompiledSelection> entitiesFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("translations", new CompiledListType(FaqSectionTranslation.companion.getType()))
        .selections(translationsFields)
        .build(),
      new CompiledField.Builder("faqItems", new CompiledListType(FaqItem.Companion.getType()))
        .selections(faqItemsFields)
        .build()
    );

  /**
   * Only totalPages and page are selected here. Unlike the places query, totalEntries and perPage
   * are absent, so cached pagination for this query carries just those two numbers.
   */
  private static final List<CompiledSelection> paginationFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("totalPages", IntType.companion.getType())
        .build(),
      new CompiledField.Builder("page", IntType.companion.getType())
        .build()
    );

  private static final List<CompiledSelection> faqSectionsFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("entities", new CompiledListType(FaqSection.companion.getType()))
        .selections(entitiesFields)
        .build(),
      new CompiledField.Builder("pagination", PaginationType.Companion.getType())
        .selections(paginationFields)
        .build()
    );

  /**
   * The pagination argument is an object assembled from two variables. For example, page=2 and
   * perPage=20 give pagination {page: 2, perPage: 20}, while searchValue is passed straight
   * through. Because the normalized cache keys a field by its arguments, each page and search
   * combination is stored as a separate entry.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("faqSections", PaginatedFaqSectionsType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("pagination", MapsKt.mapOf(TuplesKt.to("page", new CompiledVariable("page")), TuplesKt.to("perPage", new CompiledVariable("perPage")))).build(), new CompiledArgument.Builder("searchValue", new CompiledVariable("searchValue")).build()))
        .selections(faqSectionsFields)
        .build()
    );

  /**
   * Private, so INSTANCE is the only instance.
   */
  private FaqSectionsSelections() {
  }

  /**
   * Returns the same list on every call. It is built by CollectionsKt.listOf and is not meant to
   * be changed by callers.
   */
  public List<CompiledSelection> selections() {
    return selections;
  }
}
