/*
 * Describes one GraphQL query for paged, searchable FAQ items in the shape the Apollo runtime
 * expects. It carries three optional variables and supplies the query text, a fixed operation id,
 * the root field selections and an adapter that parses the response. PageInputAdapter writes the
 * variables and is given the whole query object. The parsed result arrives as a Data tree of
 * FaqItems, Entity, Translation and Pagination values. These result classes have only final fields
 * and compare by value, field by field.
 */
package app.graphql;

import app.graphql.adapter.FaqItemsAdapter;
import app.graphql.adapter.PageInputAdapter;
import app.graphql.schema.RootQueryType;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaqItemsQuery implements Query<FaqItemsQuery.Data> {
    /**
     * Holds the query text for all instances; it is built with a null marker because the Companion
     * constructor ignores that argument.
     */
    public static final FaqItemsQuery.Companion Companion = new FaqItemsQuery.Companion((DefaultConstructorMarker)null);
    /**
     * Each variable may be null, and the null is kept as is, passed on to PageInputAdapter and
     * folded into equals and hashCode.
     */
    private final Integer page;
    private final Integer perPage;
    private final String searchValue;

    @NotNull
    @Override
    public String id() {
        // Returns one constant for all instances, independent of page, perPage and searchValue.
        return "896fac85cb2b39d29a1d90c7c99469340e4d094f5cecd2937477f1b2c6fe9828";
    }

    @NotNull
    @Override
    public String document() {
        // The text is kept once in Companion, so every instance returns the same string.
        return FaqItemsQuery.Companion.getDocument();
    }

    /**
     * Stores the variables as given; no range check is made here, so zero or negative values are
     * kept.
     */
    public FaqItemsQuery(@Nullable Integer page, @Nullable Integer perPage, @Nullable String searchValue) {
        this.page = page;
        this.perPage = perPage;
        this.searchValue = searchValue;
    }

    @NotNull
    @Override
    public String name() {
        // Matches the operation name declared in the text returned by document().
        return "FaqItemsQuery";
    }

    @NotNull
    @Override
    public CompiledField rootField() {
        // Builds the root field named data, typed as the schema's root query type, with its
        // selection set taken from app.graphql2.FaqItemsQuery.INSTANCE rather than from this
        // class.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(app.graphql2.FaqItemsQuery.INSTANCE.selections()).build();
    }

    @NotNull
    @Override
    public Adapter<FaqItemsQuery.Data> adapter() {
        // Wraps FaqItemsAdapter so the response object is read into Data; the false flag tells
        // ObjectAdapter not to buffer the object before reading it.
        return new ObjectAdapter<>(FaqItemsAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
        // Passes this query itself, so the adapter reads page, perPage and searchValue through the
        // getters below and writes them to the given writer.
        PageInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @NotNull
    @Override
    public String toString() {
        // Nulls print as text, e.g. FaqItemsQuery(page=1, perPage=null, searchValue=null).
        return "FaqItemsQuery(page=" + this.page + ", perPage=" + this.perPage + ", searchValue=" + this.searchValue + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three variable hashes with factor 31, with null counting as 0; for
        // page=null, perPage=2, searchValue=null this gives (0*31+2)*31+0 = 62.
        return ((this.page == null ? 0 : this.page.hashCode()) * 31 + (this.perPage == null ? 0 : this.perPage.hashCode())) * 31 + (this.searchValue == null ? 0 : this.searchValue.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference is equal at once; otherwise the other object must be a FaqItemsQuery
        // whose three variables match under null-safe Intrinsics.areEqual, so two nulls count as
        // equal.
        if (this != o) {
            if (o instanceof FaqItemsQuery) {
                FaqItemsQuery other = (FaqItemsQuery)o;
                if (Intrinsics.areEqual(this.page, other.page) && Intrinsics.areEqual(this.perPage, other.perPage) && Intrinsics.areEqual(this.searchValue, other.searchValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final Integer getPage() {
        return this.page;
    }

    @Nullable
    public final Integer getPerPage() {
        return this.perPage;
    }

    @Nullable
    public final String getSearchValue() {
        return this.searchValue;
    }

    /**
     * Root of the parsed response, holding the single faqItems field, which is required.
     */
    public static final class Data implements Query.Data {
        @NotNull
        private final FaqItemsQuery.FaqItems faqItems;

        @NotNull
        public final FaqItemsQuery.FaqItems getFaqItems() {
            return this.faqItems;
        }

        public Data(@NotNull FaqItemsQuery.FaqItems faqItems) {
            super();
            this.faqItems = faqItems;
        }

        @NotNull
        @Override
        public String toString() {
            return "Data(faqItems=" + this.faqItems + ")";
        }

        @Override
        public int hashCode() {
            // Delegates entirely to faqItems, so a Data and the FaqItems it wraps have the same
            // hash.
            return this.faqItems.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof FaqItemsQuery.Data) {
                    FaqItemsQuery.Data other = (FaqItemsQuery.Data)o;
                    if (Intrinsics.areEqual(this.faqItems, other.faqItems)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Result of the faqItems field: the list of matching entities together with the paging data
     * returned for them.
     */
    public static final class FaqItems {
        @NotNull
        private final List<FaqItemsQuery.Entity> entities;
        @NotNull
        private final FaqItemsQuery.Pagination pagination;

        @NotNull
        public final List<FaqItemsQuery.Entity> getEntities() {
            return this.entities;
        }

        @NotNull
        public final FaqItemsQuery.Pagination getPagination() {
            return this.pagination;
        }

        public FaqItems(@NotNull List<FaqItemsQuery.Entity> entities, @NotNull FaqItemsQuery.Pagination pagination) {
            super();
            this.entities = entities;
            this.pagination = pagination;
        }

        @NotNull
        @Override
        public String toString() {
            return "FaqItems(entities=" + this.entities + ", pagination=" + this.pagination + ")";
        }

        @Override
        public int hashCode() {
            // Uses the list's own hashCode, which depends on element order, so the same entities
            // in another order give a different hash and also compare unequal.
            return this.entities.hashCode() * 31 + this.pagination.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof FaqItemsQuery.FaqItems) {
                    FaqItemsQuery.FaqItems other = (FaqItemsQuery.FaqItems)o;
                    if (Intrinsics.areEqual(this.entities, other.entities) && Intrinsics.areEqual(this.pagination, other.pagination)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * One FAQ item; unlike the entities list, its translations list is nullable.
     */
    public static final class Entity {
        @NotNull
        private final String id;
        @Nullable
        private final List<FaqItemsQuery.Translation> translations;

        @NotNull
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final List<FaqItemsQuery.Translation> getTranslations() {
            return this.translations;
        }

        public Entity(@NotNull String id, @Nullable List<FaqItemsQuery.Translation> translations) {
            super();
            this.id = id;
            this.translations = translations;
        }

        @NotNull
        @Override
        public String toString() {
            return "Entity(id=" + this.id + ", translations=" + this.translations + ")";
        }

        @Override
        public int hashCode() {
            // A null translations list contributes 0, so the result is then just id.hashCode() *
            // 31.
            int translationsHash = 0;
            int result = this.id.hashCode() * 31;
            List<FaqItemsQuery.Translation> translations = this.translations;
            if (translations != null) {
                translationsHash = translations.hashCode();
            }

            return result + translationsHash;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof FaqItemsQuery.Entity) {
                    FaqItemsQuery.Entity other = (FaqItemsQuery.Entity)o;
                    // Two entities are equal only if their ids match and their translations lists
                    // are both null or equal element by element.
                    if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.translations, other.translations)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * One translation of an FAQ item; all four strings are required and non-null.
     */
    public static final class Translation {
        @NotNull
        private final String id;
        @NotNull
        private final String question;
        @NotNull
        private final String answer;
        @NotNull
        private final String languageId;

        @NotNull
        public final String getAnswer() {
            return this.answer;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @NotNull
        public final String getLanguageId() {
            return this.languageId;
        }

        @NotNull
        public final String getQuestion() {
            return this.question;
        }

        public Translation(@NotNull String id, @NotNull String question, @NotNull String answer, @NotNull String languageId) {
            super();
            this.id = id;
            this.question = question;
            this.answer = answer;
            this.languageId = languageId;
        }

        @NotNull
        @Override
        public String toString() {
            return "Translation(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ", languageId=" + this.languageId + ")";
        }

        @Override
        public int hashCode() {
            // Folds id, question, answer and languageId in that order with factor 31; reordering
            // would change the hash values but not equality.
            return ((this.id.hashCode() * 31 + this.question.hashCode()) * 31 + this.answer.hashCode()) * 31 + this.languageId.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof FaqItemsQuery.Translation) {
                    FaqItemsQuery.Translation other = (FaqItemsQuery.Translation)o;
                    if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.question, other.question) && Intrinsics.areEqual(this.answer, other.answer) && Intrinsics.areEqual(this.languageId, other.languageId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Paging data read from the totalPages and page fields the query selects; either may be null.
     */
    public static final class Pagination {
        @Nullable
        private final Integer totalPages;
        @Nullable
        private final Integer page;

        @Nullable
        public final Integer getPage() {
            return this.page;
        }

        @Nullable
        public final Integer getTotalPages() {
            return this.totalPages;
        }

        public Pagination(@Nullable Integer totalPages, @Nullable Integer page) {
            this.totalPages = totalPages;
            this.page = page;
        }

        @NotNull
        @Override
        public String toString() {
            return "Pagination(totalPages=" + this.totalPages + ", page=" + this.page + ")";
        }

        @Override
        public int hashCode() {
            // For totalPages=3, page=1 this yields 3*31+1 = 94; a null contributes 0.
            return (this.totalPages == null ? 0 : this.totalPages.hashCode()) * 31 + (this.page == null ? 0 : this.page.hashCode());
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof FaqItemsQuery.Pagination) {
                    FaqItemsQuery.Pagination other = (FaqItemsQuery.Pagination)o;
                    if (Intrinsics.areEqual(this.totalPages, other.totalPages) && Intrinsics.areEqual(this.page, other.page)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
        @NotNull
        public final String getDocument() {
            // page and perPage are sent inside one pagination input object, while searchValue goes
            // straight to the faqItems argument; the fields selected here are the ones the result
            // classes hold.
            return "query FaqItemsQuery($page: Int, $perPage: Int, $searchValue: String) { faqItems(pagination: { page: $page perPage: $perPage } , searchValue: $searchValue) { entities { id translations { id question answer languageId } } pagination { totalPages page } } }";
        }

        private Companion() {
        }

        /**
         * The marker is not used; the call just runs the private constructor, which is how the
         * static Companion field is built.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
