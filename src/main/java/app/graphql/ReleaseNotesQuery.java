/*
 * Describes to the Apollo runtime a GraphQL query that fetches one release note by version, with
 * its translation in a chosen language. The constructor keeps the two nullable string variables,
 * serializeVariables passes the whole query to VersionInputAdapter, document() supplies the query
 * text, and adapter() parses the response into Data. The response nests Data, ReleaseNote and
 * Translation, each immutable with value equality over all its fields.
 */
package app.graphql;

import app.graphql.adapter.ReleaseNoteDataAdapter;
import app.graphql.adapter.VersionInputAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.RootQueryType;
import app.graphql2.ReleaseNoteSelections;

import java.io.IOException;

/**
 * Fields are declared languageId first, but the constructor, hashCode, equals and toString all use
 * version first.
 */
public final class ReleaseNotesQuery implements Query<ReleaseNotesQuery.Data> {
    private final String languageId;
    private final String version;
    /**
     * Shared, stateless holder of the query text; the null argument only picks the public
     * constructor.
     */
    public static final QueryDocument document = new QueryDocument(null);
    /**
     * Returned unchanged by id() for every instance.
     */
    private static final String id = "bf021dd2dc3f0eb643936c1c6719bfbba4a254aed1cec70a54879eb163786c1a";
    private static final String name = "ReleaseNotesQuery";

    /**
     * Arguments come as version then languageId; both may be null, matching the optional String
     * variables in the query text.
     */
    public ReleaseNotesQuery(String version, String languageId) {
        this.version = version;
        this.languageId = languageId;
    }

    @Override
    public Adapter<Data> adapter() {
        // Each call wraps the shared ReleaseNoteDataAdapter in a new ObjectAdapter with buffering
        // off.
        return new ObjectAdapter<>(ReleaseNoteDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // VersionInputAdapter receives the whole query and writes both variables; nothing else is
        // written here.
        VersionInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root field is typed by the schema's root query type, with selections taken from
        // ReleaseNoteSelections.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(ReleaseNoteSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return document.text();
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    /**
     * Computes 31*h(version) + h(languageId), counting null as 0, so a query with both variables
     * null hashes to 0.
     */
    public int hashCode() {
        String version = this.version;
        int hashCode = (version == null ? 0 : version.hashCode()) * 31;
        String languageId = this.languageId;
        return hashCode + (languageId != null ? languageId.hashCode() : 0);
    }

    /**
     * Value equality over version then languageId, with two nulls counted as equal by
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseNotesQuery)) {
            return false;
        }
        ReleaseNotesQuery releaseNotesQuery = (ReleaseNotesQuery) other;
        if (!Intrinsics.areEqual(this.version, releaseNotesQuery.version)) {
            return false;
        }
        return Intrinsics.areEqual(this.languageId, releaseNotesQuery.languageId);
    }

    public String toString() {
        String version = this.version;
        String languageId = this.languageId;
        return "ReleaseNotesQuery(version=" + version + ", languageId=" + languageId + ")";
    }

    public static final class QueryDocument {
        private QueryDocument() {
        }

        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String text() {
            // version picks the release note and languageId picks its translation; the selected
            // fields are exactly those held by ReleaseNote and Translation.
            return "query ReleaseNotesQuery($version: String, $languageId: String) { releaseNote(version: $version) { id translation(languageId: $languageId) { id fullBody shortDescription } } }";
        }
    }

    /**
     * Top level of the parsed response; releaseNote may be null, giving a hash of 0.
     */
    public static final class Data implements Query.Data {
        private final ReleaseNote releaseNote;

        public Data(ReleaseNote releaseNote) {
            this.releaseNote = releaseNote;
        }

        public final ReleaseNote getReleaseNote() {
            return this.releaseNote;
        }

        public int hashCode() {
            ReleaseNote releaseNote = this.releaseNote;
            if (releaseNote == null) {
                return 0;
            }
            return releaseNote.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.releaseNote, ((Data) other).releaseNote);
        }

        public String toString() {
            return "Data(releaseNote=" + this.releaseNote + ")";
        }
    }

    /**
     * id is required and checked in the constructor; translation may be null, in which case it
     * adds 0 to the hash and equals only another null translation.
     */
    public static final class ReleaseNote {
        private final String id;
        private final Translation translation;

        public ReleaseNote(String id, Translation translation) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.translation = translation;
        }

        public final String getId() {
            return this.id;
        }

        public final Translation getTranslation() {
            return this.translation;
        }

        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            Translation translation = this.translation;
            return hashCode + (translation == null ? 0 : translation.hashCode());
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReleaseNote)) {
                return false;
            }
            ReleaseNote releaseNote = (ReleaseNote) other;
            if (!Intrinsics.areEqual(this.id, releaseNote.id)) {
                return false;
            }
            return Intrinsics.areEqual(this.translation, releaseNote.translation);
        }

        public String toString() {
            return "ReleaseNote(id=" + this.id + ", translation=" + this.translation + ")";
        }
    }

    /**
     * All three strings are required and checked in the constructor, which is why hashCode below
     * can call them without null guards.
     */
    public static final class Translation {
        private final String id;
        private final String fullBody;
        private final String shortDescription;

        public Translation(String id, String fullBody, String shortDescription) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(fullBody, "fullBody");
            Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
            this.id = id;
            this.fullBody = fullBody;
            this.shortDescription = shortDescription;
        }

        public final String getFullBody() {
            return this.fullBody;
        }

        public final String getId() {
            return this.id;
        }

        public final String getShortDescription() {
            return this.shortDescription;
        }

        public int hashCode() {
            // Computes (h(id)*31 + h(fullBody))*31 + h(shortDescription).
            return (((this.id.hashCode() * 31) + this.fullBody.hashCode()) * 31) + this.shortDescription.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Translation)) {
                return false;
            }
            Translation translation = (Translation) other;
            if (!Intrinsics.areEqual(this.id, translation.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullBody, translation.fullBody)) {
                return false;
            }
            return Intrinsics.areEqual(this.shortDescription, translation.shortDescription);
        }

        public String toString() {
            return "Translation(id=" + this.id + ", fullBody=" + this.fullBody + ", shortDescription=" + this.shortDescription + ")";
        }
    }
}
