/*
 * Describes the GraphQL query ActiveTosQuery for the Apollo client: it asks for the active
 * record's id plus its translation body twice, once with no argument and once for the language id
 * given to the constructor. Apollo takes the variables from serializeVariables, sends the text
 * from document() or the fixed id(), and turns the JSON response into Data through the adapter
 * from adapter(). The nested ActiveTos, Translation and TranslationLanguage classes are immutable
 * value holders with field-by-field equals, hashCode and toString.
 */
package app.graphql;

import app.graphql.adapter.ActiveTosQueryVariablesAdapter;
import app.graphql.adapter.TosDataAdapter;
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

public final class ActiveTosQuery implements Query<ActiveTosQuery.Data> {
    /**
     * One stateless Document instance shared by every ActiveTosQuery; the marker argument is
     * passed as null and only selects the public constructor.
     */
    public static final Document companion = new Document(null);

    /**
     * Value bound to $languageId; equality and hashing of the whole query depend only on it.
     */
    private final String languageId;

    public ActiveTosQuery(String languageId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.languageId = languageId;
    }

    @Override
    public Adapter<Data> adapter() {
        // Decoding of the response object is handed to TosDataAdapter; a new ObjectAdapter wrapper
        // is created on each call with false as its buffered flag.
        return new ObjectAdapter<>(TosDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // These checks throw a NullPointerException naming the parameter if a Java caller passes
        // null, before any JSON is written.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // ActiveTosQueryVariablesAdapter writes the variables from this query object.
        ActiveTosQueryVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The selections come from app.graphql2.ActiveTosQuery, a different class with the same
        // simple name as this one, so the fully qualified name is needed here.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(app.graphql2.ActiveTosQuery.INSTANCE.selections()).build();
    }

    @Override
    public String id() {
        // Constant operation id, independent of languageId; Apollo can send it instead of the text
        // for persisted queries.
        return "1a954310c85ef10cac2b4a2c3cb9170c679285715e770cf5d4b97dcbedfcb293";
    }

    @Override
    public String document() {
        return companion.getQueryText();
    }

    @Override
    public String name() {
        return "ActiveTosQuery";
    }

    /**
     * id is verified non-null in the constructor while translation and translationLanguage are
     * stored as given, so callers must null-check both before reading body.
     */
    public static final class ActiveTos {
        private final String id;
        private final Translation translation;
        private final TranslationLanguage translationLanguage;

        public ActiveTos(String id, Translation translation, TranslationLanguage translationLanguage) {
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
            if (!(o instanceof ActiveTos)) {
                return false;
            }
            ActiveTos other = (ActiveTos) o;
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
            // Combines the three fields with multiplier 31, using 0 for a null translation; for
            // example id "b" (hash 98) with both translations null gives 98*31*31 = 94178.
            int i = ((this.id.hashCode() * 31) + (this.translation == null ? 0 : this.translation.hashCode())) * 31;
            TranslationLanguage translationLanguage2 = this.translationLanguage;
            return i + (translationLanguage2 != null ? translationLanguage2.hashCode() : 0);
        }

        public String toString() {
            String str = this.id;
            Translation translation2 = this.translation;
            TranslationLanguage translationLanguage2 = this.translationLanguage;
            return "ActiveTos(id=" + str + ", translation=" + translation2 + ", translationLanguage=" + translationLanguage2 + ")";
        }
    }

    /**
     * Wrapper for the response's data object; getActiveTos may return null, so callers check it
     * before reaching the nested fields.
     */
    public static final class Data implements Query.Data {
        private final ActiveTos activeTos;

        public Data(ActiveTos activeTos2) {
            this.activeTos = activeTos2;
        }

        public final ActiveTos getActiveTos() {
            return this.activeTos;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.activeTos, ((Data) o).activeTos);
        }

        /**
         * A null activeTos hashes to 0, so two empty Data objects share a hash and also compare
         * equal.
         */
        public int hashCode() {
            ActiveTos activeTos2 = this.activeTos;
            if (activeTos2 == null) {
                return 0;
            }
            return activeTos2.hashCode();
        }

        public String toString() {
            return "Data(activeTos=" + this.activeTos + ")";
        }
    }

    /**
     * Body of the translation requested with $languageId, read from the translationLanguage alias;
     * body is required non-null.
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

    /**
     * Body of the translation selected without arguments under the translation alias.
     */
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

        public final String getQueryText() {
            // Declares $languageId as String!, so the non-null check in the constructor keeps
            // every built query in line with its own variable declaration.
            return "query ActiveTosQuery($languageId: String!) { activeTos { id translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveTosQuery)) {
            return false;
        }
        return Intrinsics.areEqual(this.languageId, ((ActiveTosQuery) o).languageId);
    }

    @Override
    public int hashCode() {
        return this.languageId.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveTosQuery(languageId=" + this.languageId + ")";
    }
}
