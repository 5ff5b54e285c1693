/*
 * Fetches one page of FAQ sections, optionally filtered by a search string, with each section's
 * names and each item's questions per language, but no answers. PageQueryAdapter writes page,
 * perPage and searchValue, and FaqSectionsAdapter reads the response into Data. FaqSections pairs
 * the section list with a pagination record typed from FaqItemsQuery. Item translations carry only
 * the question, so reading an answer takes a separate request, such as FaqAnswerQuery.
 */
package app.graphql;

import app.graphql.adapter.FaqSectionsAdapter;
import app.graphql.adapter.PageQueryAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.FaqSectionsSelections;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * One page of FAQ sections, each with its names and its items' questions in every language.
 */
public final class FaqQueries implements Query<FaqQueries.Data> {
    /**
     * None of the three variables carries !, so null is a valid value for each. The response
     * returns totalPages and the page served, which together let a caller tell whether more pages
     * exist.
     */
    public static final String OPERATION_DOCUMENT = "query FaqQueries($page: Int, $perPage: Int, $searchValue: String) { faqSections(pagination: { page: $page perPage: $perPage } , searchValue: $searchValue) { entities { id translations { id languageId name } faqItems { id translations { id languageId question } } } pagination { totalPages page } } }";

    /**
     * Nullable, so the query can be sent without a page; the same holds for perPage and
     * searchValue.
     */
    private final Integer page;
    private final Integer perPage;
    private final String searchValue;

    public FaqQueries(Integer page, Integer perPage, String searchValue) {
        this.page = page;
        this.perPage = perPage;
        this.searchValue = searchValue;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getPerPage() {
        return this.perPage;
    }

    public final String getSearchValue() {
        return this.searchValue;
    }

    @Override
    public String id() {
        // Fixed operation id that Apollo can send instead of the document text; a changed document
        // needs a matching id.
        return "c796c1fda6cc724d20f86e6d820477c1a06901b26205872c640c46c96cb6501b";
    }

    @Override
    public String name() {
        return "FaqQueries";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(FaqSectionsAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // PageQueryAdapter writes the variables from this instance; the names it writes must match
        // $page, $perPage and $searchValue in the document.
        PageQueryAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(FaqSectionsSelections.INSTANCE.selections()).build();
    }

    public static final class Data implements Query.Data {
        private final FaqSections faqSections;

        public Data(FaqSections faqSections) {
            this.faqSections = faqSections;
        }

        public final FaqSections getFaqSections() {
            return this.faqSections;
        }
    }

    public static final class FaqSections {
        private final List<Section> entities;
        /**
         * Reuses the Pagination type of FaqItemsQuery, so a change to that class also changes what
         * this query exposes.
         */
        private final FaqItemsQuery.Pagination pagination;

        public FaqSections(List<Section> entities, FaqItemsQuery.Pagination pagination) {
            this.entities = entities;
            this.pagination = pagination;
        }

        public final List<Section> getEntities() {
            return this.entities;
        }

        public final FaqItemsQuery.Pagination getPagination() {
            return this.pagination;
        }
    }

    /**
     * One section from entities: names holds the section's per-language names and items holds its
     * FAQ items.
     */
    public static final class Section {
        private final String id;
        private final List<NamedLanguageFields> names;
        private final List<Item> items;

        public Section(String id, List<NamedLanguageFields> names, List<Item> items) {
            this.id = id;
            this.names = names;
            this.items = items;
        }

        public final String getId() {
            return this.id;
        }

        public final List<NamedLanguageFields> getNames() {
            return this.names;
        }

        public final List<Item> getItems() {
            return this.items;
        }
    }

    /**
     * FAQ item as listed inside a section, with only its id and its per-language questions.
     */
    public static final class Item {
        private final String id;
        private final List<QuestionFields> translations;

        public Item(String id, List<QuestionFields> translations) {
            this.id = id;
            this.translations = translations;
        }

        public final String getId() {
            return this.id;
        }

        public final List<QuestionFields> getTranslations() {
            return this.translations;
        }
    }

    /**
     * Per-language section name, shaped after the translations { id languageId name } selection.
     */
    public static final class NamedLanguageFields {
        private final String id;
        private final String name;
        private final String languageId;

        /**
         * The constructor takes name before languageId, unlike the document's id, languageId, name
         * order.
         */
        public NamedLanguageFields(String id, String name, String languageId) {
            this.id = id;
            this.name = name;
            this.languageId = languageId;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getLanguageId() {
            return this.languageId;
        }
    }

    /**
     * Per-language question of an item; it has no answer because the document selects none at this
     * level.
     */
    public static final class QuestionFields {
        private final String id;
        private final String question;
        private final String languageId;

        /**
         * Takes question before languageId; both are strings, so swapped arguments compile
         * silently.
         */
        public QuestionFields(String id, String question, String languageId) {
            this.id = id;
            this.question = question;
            this.languageId = languageId;
        }

        public final String getId() {
            return this.id;
        }

        public final String getQuestion() {
            return this.question;
        }

        public final String getLanguageId() {
            return this.languageId;
        }
    }
}
