/*
 * Describes one GraphQL query for the Apollo client that fetches the active extended record with
 * two translations at once: its default translation and, under the alias translationLanguage, its
 * translation for a language id chosen by the caller. The caller builds the query with a non-null
 * languageId. Apollo writes that value through serializeVariables, sends document() or the fixed
 * id(), and decodes the response through adapter() into a Data holding nested ActiveExtendedTos,
 * Translation and TranslationLanguage values. Every model class is immutable and compares by
 * value, so equal responses and equal queries match in sets and maps.
 */
package app.graphql;

import app.graphql.adapter.ExtendedTosAdapter;
import app.graphql.adapter.ActiveExtendedTosQueryVariablesAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.RootQueryType;
import app.graphql2.ActiveExtendedTosType;

public final class ActiveExtendedTosQuery implements Query<ActiveExtendedTosQuery.Data> {
    /**
     * Single shared holder of the query text; it has no state, so every instance of the query
     * reads the same string through document().
     */
    public static final Document companion = new Document(null);

    /**
     * Only variable of the query; it feeds $languageId and is the sole field used by equals and
     * hashCode, so two queries with the same language id count as the same request.
     */
    private final String languageId;

    public ActiveExtendedTosQuery(String languageId) {
        // Rejects null at construction, because the query text declares $languageId as a required
        // String!.
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.languageId = languageId;
    }

    @Override
    public Adapter<Data> adapter() {
        // Response parsing is handed to ExtendedTosAdapter, wrapped in Apollo's ObjectAdapter with
        // false as its buffered flag; a new wrapper is built on each call.
        return new ObjectAdapter<>(ExtendedTosAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The variables adapter receives this whole query object and reads languageId from it;
        // writer and scalar adapters were checked just above, so a null never reaches it.
        ActiveExtendedTosQueryVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // Root field named "data" typed as the root query type, carrying the selection set from
        // ActiveExtendedTosType; Apollo uses this compiled tree, for example for its normalized
        // cache, instead of parsing the query text.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(ActiveExtendedTosType.INSTANCE.getSelections()).build();
    }

    @Override
    public String id() {
        // Fixed operation id that Apollo can send in place of the full text when persisted queries
        // are used; it is a constant and does not vary with languageId.
        return "0ff0fb66eda9249c28893153097f5644a25f78cefde4c3eb4a72762f6b89dd9b";
    }

    @Override
    public String document() {
        return companion.getQueryText();
    }

    @Override
    public String name() {
        return "ActiveExtendedTosQuery";
    }

    /**
     * Object under activeExtendedTos; id is checked non-null while either translation may be
     * absent and is stored as null.
     */
    public static final class ActiveExtendedTos {
        private final String id;
        private final Translation translation;
        private final TranslationLanguage translationLanguage;

        public ActiveExtendedTos(String id, Translation translation, TranslationLanguage translationLanguage) {
            Intrinsics.checkNotNullParameter(id, "id");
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

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActiveExtendedTos)) {
                return false;
            }
            ActiveExtendedTos other = (ActiveExtendedTos) o;
            // Fields are compared in declaration order; Intrinsics.areEqual accepts null on either
            // side, so two missing translations count as equal.
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.translation, other.translation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.translationLanguage, other.translationLanguage)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Nulls contribute 0; for example id "a" (hash 97) with both translations null gives
            // (97*31+0)*31+0 = 93217.
            int i = ((this.id.hashCode() * 31) + (this.translation == null ? 0 : this.translation.hashCode())) * 31;
            TranslationLanguage translationLanguage2 = this.translationLanguage;
            return i + (translationLanguage2 != null ? translationLanguage2.hashCode() : 0);
        }

        public String toString() {
            String str = this.id;
            Translation translation2 = this.translation;
            TranslationLanguage translationLanguage2 = this.translationLanguage;
            return "ActiveExtendedTos(id=" + str + ", translation=" + translation2 + ", translationLanguage=" + translationLanguage2 + ")";
        }
    }

    /**
     * Top-level response; activeExtendedTos may be null, in which case hashCode returns 0 and
     * equals still works through Intrinsics.areEqual.
     */
    public static final class Data implements Query.Data {
        private final ActiveExtendedTos activeExtendedTos;

        public Data(ActiveExtendedTos activeExtendedTos2) {
            this.activeExtendedTos = activeExtendedTos2;
        }

        public final ActiveExtendedTos getActiveExtendedTos() {
            return this.activeExtendedTos;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.activeExtendedTos, ((Data) o).activeExtendedTos);
        }

        public int hashCode() {
            ActiveExtendedTos activeExtendedTos2 = this.activeExtendedTos;
            if (activeExtendedTos2 == null) {
                return 0;
            }
            return activeExtendedTos2.hashCode();
        }

        public String toString() {
            return "Data(activeExtendedTos=" + this.activeExtendedTos + ")";
        }
    }

    /**
     * Holds the body fetched with the languageId argument; Translation below has the same shape
     * but holds the body fetched without an argument, and the two types never compare equal to
     * each other even with the same body.
     */
    public static final class TranslationLanguage {
        private final String body;

        public TranslationLanguage(String body2) {
            Intrinsics.checkNotNullParameter(body2, "body");
            this.body = body2;
        }

        public final String getBody() {
            return this.body;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TranslationLanguage)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, ((TranslationLanguage) o).body);
        }

        public int hashCode() {
            return this.body.hashCode();
        }

        public String toString() {
            return "TranslationLanguage(body=" + this.body + ")";
        }
    }

    public static final class Translation {
        private final String body;

        public Translation(String body2) {
            Intrinsics.checkNotNullParameter(body2, "body");
            this.body = body2;
        }

        public final String getBody() {
            return this.body;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Translation)) {
                return false;
            }
            return Intrinsics.areEqual(this.body, ((Translation) o).body);
        }

        public int hashCode() {
            return this.body.hashCode();
        }

        public String toString() {
            return "Translation(body=" + this.body + ")";
        }
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public static final class Document {
        private Document() {
        }

        public Document(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The same field translation is selected twice under different aliases; without them the
         * two selections would share one response key, which GraphQL forbids for fields with
         * different arguments.
         */
        public final String getQueryText() {
            return "query ActiveExtendedTosQuery($languageId: String!) { activeExtendedTos { id translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveExtendedTosQuery)) {
            return false;
        }
        return Intrinsics.areEqual(this.languageId, ((ActiveExtendedTosQuery) o).languageId);
    }

    @Override
    public int hashCode() {
        // languageId is non-null after the constructor check, so its hashCode can be called
        // directly.
        return this.languageId.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveExtendedTosQuery(languageId=" + this.languageId + ")";
    }
}
