/*
 * Describes the GraphQL query ActiveTrialTosQuery for the Apollo client, which reads the active
 * trial record's id and two translation bodies: one from the plain translation field and one from
 * translation called with the caller's language id. Variables go out through LanguageInputAdapter,
 * the query text comes from the shared Document holder, and the response comes back through
 * ActiveTrialTosAdapter as Data. The nested classes are immutable and compare by value; the query
 * itself equals another only when both carry the same languageId.
 */
package app.graphql;

import app.graphql.adapter.ActiveTrialTosAdapter;
import app.graphql.adapter.LanguageInputAdapter;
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

public final class ActiveTrialTosQuery implements Query<ActiveTrialTosQuery.Data> {
    /**
     * Shared, stateless holder whose only job is to supply the query text to document().
     */
    public static final Document companion = new Document(null);

    /**
     * Required language id; it is never null after construction and is written as the $languageId
     * variable.
     */
    private final String languageId;

    public ActiveTrialTosQuery(String languageId) {
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.languageId = languageId;
    }

    @Override
    public Adapter<Data> adapter() {
        // Response JSON is read by ActiveTrialTosAdapter; ObjectAdapter wraps it with the buffered
        // flag set to false.
        return new ObjectAdapter<>(ActiveTrialTosAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The variable writer receives the whole query and pulls languageId from it, so any new
        // variable in the query text must also be stored on this class for the writer to read.
        LanguageInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // app.graphql2.ActiveTrialTosQuery is a separate class sharing this one's simple name, so
        // it is referenced by its full name; it supplies the selections of the compiled root
        // field.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(app.graphql2.ActiveTrialTosQuery.INSTANCE.selections()).build();
    }

    @Override
    public String id() {
        // Fixed operation id usable for persisted queries; it does not vary with languageId.
        return "9a6088c8586236cec2ffa54548a93a6120fe0d9d27b0cc5bce376bff0371f33a";
    }

    @Override
    public String document() {
        return companion.getQueryText();
    }

    @Override
    public String name() {
        return "ActiveTrialTosQuery";
    }

    /**
     * Represents activeTrialTos; a missing translation or translationLanguage is stored as null
     * rather than rejected.
     */
    public static final class ActiveTrialTos {
        private final String id;
        private final Translation translation;
        private final TranslationLanguage translationLanguage;

        public ActiveTrialTos(String id, Translation translation, TranslationLanguage translationLanguage) {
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
            if (!(o instanceof ActiveTrialTos)) {
                return false;
            }
            ActiveTrialTos other = (ActiveTrialTos) o;
            // id is compared first; Intrinsics.areEqual treats two nulls as equal, so two records
            // with the same id and both translations missing are equal.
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
            // Example: id "c" (hash 99), translation with body "x" (hash 120) and
            // translationLanguage null give (99*31+120)*31+0 = 3189*31 = 98859.
            int i = ((this.id.hashCode() * 31) + (this.translation == null ? 0 : this.translation.hashCode())) * 31;
            TranslationLanguage translationLanguage2 = this.translationLanguage;
            return i + (translationLanguage2 != null ? translationLanguage2.hashCode() : 0);
        }

        public String toString() {
            String str = this.id;
            Translation translation2 = this.translation;
            TranslationLanguage translationLanguage2 = this.translationLanguage;
            return "ActiveTrialTos(id=" + str + ", translation=" + translation2 + ", translationLanguage=" + translationLanguage2 + ")";
        }
    }

    /**
     * Root response holder; activeTrialTos is nullable and no check is made here.
     */
    public static final class Data implements Query.Data {
        private final ActiveTrialTos activeTrialTos;

        public Data(ActiveTrialTos activeTrialTos2) {
            this.activeTrialTos = activeTrialTos2;
        }

        public final ActiveTrialTos getActiveTrialTos() {
            return this.activeTrialTos;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.activeTrialTos, ((Data) o).activeTrialTos);
        }

        public int hashCode() {
            ActiveTrialTos activeTrialTos2 = this.activeTrialTos;
            if (activeTrialTos2 == null) {
                return 0;
            }
            return activeTrialTos2.hashCode();
        }

        public String toString() {
            return "Data(activeTrialTos=" + this.activeTrialTos + ")";
        }
    }

    /**
     * Translation chosen by the languageId argument; body must be non-null.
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
     * Same shape as TranslationLanguage but a separate class, so equals returns false across the
     * two types even when the bodies match.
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
            // The aliases translation and translationLanguage give the two selections of
            // translation distinct response keys, which GraphQL requires because their arguments
            // differ.
            return "query ActiveTrialTosQuery($languageId: String!) { activeTrialTos { id translation: translation { body } translationLanguage: translation(languageId: $languageId) { body } } }";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveTrialTosQuery)) {
            return false;
        }
        // Two queries with the same languageId are equal regardless of identity, consistent with
        // hashCode below.
        return Intrinsics.areEqual(this.languageId, ((ActiveTrialTosQuery) o).languageId);
    }

    @Override
    public int hashCode() {
        return this.languageId.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveTrialTosQuery(languageId=" + this.languageId + ")";
    }
}
