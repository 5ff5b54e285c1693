/*
 * Fetches one FAQ item by id with every translation's id, language id, question and answer.
 * serializeVariables writes the id given to the constructor as the single id variable.
 * FaqDataAdapter turns the response into Data, which holds the FaqItem and its list of Translation
 * objects. The id field and getId() belong to this query's variable, while id() is the operation
 * identifier, so the two are not interchangeable.
 */
package app.graphql;

import app.graphql.adapter.FaqDataAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.FaqItemQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * One FAQ item with its questions and answers in every language.
 */
public final class FaqAnswerQuery implements Query<FaqAnswerQuery.Data> {
    public static final String OPERATION_DOCUMENT = "query FaqAnswerQuery($id: ID!) { faqItem(id: $id) { id translations { id languageId question answer } } }";

    private final String id;

    public FaqAnswerQuery(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String id() {
        // Fixed operation id that Apollo can send instead of the document text; a changed document
        // needs a matching id.
        return "9cb6d2781268e98e9f57dc15fc1cdd9fa6193dd3b0df4665d4c4e86657b854c1";
    }

    @Override
    public String name() {
        return "FaqAnswerQuery";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(FaqDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The name must match $id in OPERATION_DOCUMENT; the value goes through the plain string
        // adapter, since GraphQL ID values travel as JSON strings.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.id);
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(FaqItemQuery.INSTANCE.selections()).build();
    }

    public static final class Data implements Query.Data {
        private final FaqItem faqItem;

        public Data(FaqItem faqItem) {
            this.faqItem = faqItem;
        }

        public final FaqItem getFaqItem() {
            return this.faqItem;
        }
    }

    public static final class FaqItem {
        private final String id;
        private final List<Translation> translations;

        public FaqItem(String id, List<Translation> translations) {
            this.id = id;
            this.translations = translations;
        }

        public final String getId() {
            return this.id;
        }

        public final List<Translation> getTranslations() {
            return this.translations;
        }
    }

    /**
     * One language version of the item's question and answer; languageId says which language it
     * is.
     */
    public static final class Translation {
        private final String id;
        private final String languageId;
        private final String question;
        private final String answer;

        /**
         * Parameters run id, question, answer, languageId, unlike the field order. All four are
         * strings, so a caller that passes languageId second swaps it with the question without
         * any compile error.
         */
        public Translation(String id, String question, String answer, String languageId) {
            this.id = id;
            this.languageId = languageId;
            this.question = question;
            this.answer = answer;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLanguageId() {
            return this.languageId;
        }

        public final String getQuestion() {
            return this.question;
        }

        public final String getAnswer() {
            return this.answer;
        }
    }
}
