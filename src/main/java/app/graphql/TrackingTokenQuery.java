/*
 * Describes the GraphQL query generateTrackingToken for the Apollo client: given a non-null meid
 * string, it asks the server for one token. TrackingTokenQueryWriter writes meid as the $meid
 * variable, the text comes from the shared Document holder, and TrackingTokenQueryAdapter parses
 * the reply into Data wrapping a GenerateTrackingToken.
 */
package app.graphql;

import app.graphql.adapter.TrackingTokenQueryAdapter;
import app.graphql.adapter.TrackingTokenQueryWriter;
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
import app.graphql2.TrackingTokenSelections;

public final class TrackingTokenQuery implements Query<TrackingTokenQuery.Data> {
    /**
     * Stateless holder of the query text, shared by all instances.
     */
    public static final Document companion = new Document((DefaultConstructorMarker) null);
    /**
     * Only input of the query and the only field used in equals, hashCode and toString.
     */
    private final String meid;

    public TrackingTokenQuery(String meid2) {
        // Fails fast with a NullPointerException naming meid, since the query declares $meid as
        // String!.
        Intrinsics.checkNotNullParameter(meid2, "meid");
        this.meid = meid2;
    }

    public final String getMeid() {
        return this.meid;
    }

    public String name() {
        return "TrackingTokenQuery";
    }

    /**
     * Result object; its token is required and checked non-null on construction, unlike the
     * nullable Data field that wraps it.
     */
    public static final class GenerateTrackingToken {
        private final String token;

        public GenerateTrackingToken(String token2) {
            Intrinsics.checkNotNullParameter(token2, "token");
            this.token = token2;
        }

        public final String getToken() {
            return this.token;
        }

        public String toString() {
            return "GenerateTrackingToken(token=" + this.token + ')';
        }

        public int hashCode() {
            return this.token.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenerateTrackingToken)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.token, (Object) ((GenerateTrackingToken) other).token);
        }
    }

    /**
     * generateTrackingToken may be null here, so getToken can only be read after a null check on
     * it.
     */
    public static final class Data implements Query.Data {
        private final GenerateTrackingToken generateTrackingToken;

        public Data(GenerateTrackingToken generateTrackingToken2) {
            this.generateTrackingToken = generateTrackingToken2;
        }

        public final GenerateTrackingToken getGenerateTrackingToken() {
            return this.generateTrackingToken;
        }

        public String toString() {
            return "Data(generateTrackingToken=" + this.generateTrackingToken + ')';
        }

        public int hashCode() {
            GenerateTrackingToken generateTrackingToken2 = this.generateTrackingToken;
            if (generateTrackingToken2 == null) {
                return 0;
            }
            return generateTrackingToken2.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.generateTrackingToken, (Object) ((Data) other).generateTrackingToken);
        }
    }

    public Adapter<Data> adapter() {
        // Response parsing goes through TrackingTokenQueryAdapter, wrapped by ObjectAdapter with
        // the buffered flag false.
        return new ObjectAdapter<>(TrackingTokenQueryAdapter.INSTANCE, false);
    }

    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TrackingTokenQueryWriter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    public CompiledField rootField() {
        // Compiled root field "data" of the root query type, with the selections from
        // TrackingTokenSelections.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(TrackingTokenSelections.INSTANCE.getSelections()).build();
    }

    public String id() {
        // Constant operation id usable for persisted queries; identical for every meid.
        return "959c2f3a902e1cebd0975b03f14750ddd8e2f5b211a736d27cd9bd38f5ddb88f";
    }

    public String document() {
        return companion.getQueryText();
    }

    public static final class Document {
        private Document() {
        }

        public Document(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getQueryText() {
            // meid is passed as the argument of generateTrackingToken, and only token is selected
            // from its result.
            return "query TrackingTokenQuery($meid: String!) { generateTrackingToken(meid: $meid) { token } }";
        }
    }

    public String toString() {
        return "TrackingTokenQuery(meid=" + this.meid + ')';
    }

    public int hashCode() {
        return this.meid.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingTokenQuery)) {
            return false;
        }
        // Two queries with equal meid strings are equal, consistent with hashCode above.
        return Intrinsics.areEqual((Object) this.meid, (Object) ((TrackingTokenQuery) other).meid);
    }
}
