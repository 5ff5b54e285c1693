/*
 * Describes one Apollo query that fetches every decline reason with two copies of its text. The
 * document selects the translation field twice under aliases, translation with no argument and
 * translationLanguage with languageId, and each alias gets its own holder class so both texts
 * reach the caller side by side. LanguageIdInputAdapter writes the single variable from this
 * object and DeclineTripReasonsAdapter parses the reply into Data.
 */
package app.graphql;

import app.graphql.adapter.DeclineTripReasonsAdapter;
import app.graphql.adapter.LanguageIdInputAdapter;
import app.graphql.schema.RootQueryType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

/**
 * The reasons a driver can give for declining a trip, with their text in the given language and in the default one.
 */
public final class DeclineTripReasonsQuery implements Query<DeclineTripReasonsQuery.Data> {
    /**
     * languageId is declared String!, so it must be non-null; it only affects the aliased
     * translationLanguage field, since declineTripReasons itself takes no arguments.
     */
    public static final String OPERATION_DOCUMENT = "query DeclineTripReasonsQuery($languageId: String!) { declineTripReasons { id translation: translation { text } translationLanguage: translation(languageId: $languageId) { text } } }";

    /**
     * The one value sent as a variable.
     */
    private final String languageId;

    public DeclineTripReasonsQuery(String languageId) {
        this.languageId = languageId;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    @Override
    public String id() {
        return "c21159d4f04a14730cbd1b39de9784eaa76b5b96c4b1cb6e4a71ab2f64486a71";
    }

    @Override
    public String name() {
        return "DeclineTripReasonsQuery";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        // DeclineTripReasonsAdapter builds Data, with false as the ObjectAdapter's buffered flag.
        return new ObjectAdapter<>(DeclineTripReasonsAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        LanguageIdInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The fully qualified name is needed because the selections object in app.graphql2 shares
        // this class's simple name.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(app.graphql2.DeclineTripReasonsQuery.INSTANCE.selections()).build();
    }

    public static final class Data implements Query.Data {
        private final List<DeclineTripReason> declineTripReasons;

        public Data(List<DeclineTripReason> declineTripReasons) {
            this.declineTripReasons = declineTripReasons;
        }

        public final List<DeclineTripReason> getDeclineTripReasons() {
            return this.declineTripReasons;
        }
    }

    public static final class DeclineTripReason {
        private final String id;
        /**
         * Text from translation asked for with no languageId argument.
         */
        private final Translation translation;
        /**
         * Text from translation(languageId: $languageId), in the language this query was built
         * with.
         */
        private final TranslationLanguage translationLanguage;

        public DeclineTripReason(String id, Translation translation, TranslationLanguage translationLanguage) {
            this.id = id;
            this.translation = translation;
            this.translationLanguage = translationLanguage;
        }

        public final String getId() {
            return this.id;
        }

        public final Translation getTranslation() {
            return this.translation;
        }

        public final TranslationLanguage getTranslationLanguage() {
            return this.translationLanguage;
        }
    }

    public static final class Translation {
        private final String text;

        public Translation(String text) {
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }
    }

    public static final class TranslationLanguage {
        private final String text;

        public TranslationLanguage(String text) {
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }
    }
}
