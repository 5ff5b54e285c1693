/*
 * Asks only for the signed-in user's id and takes no variables. NodeQueryDataAdapter reads the
 * response's currentUser object into Data, where it is stored as an IdResult. Callers reach it
 * through getIdResult(), not through a currentUser getter.
 */
package app.graphql;

import app.graphql.adapter.NodeQueryDataAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.CurrentUserIdQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * The id of the signed-in user.
 */
public final class NodeQuery implements Query<NodeQuery.Data> {
    public static final String OPERATION_DOCUMENT = "query NodeQuery { currentUser { id } }";

    @Override
    public String id() {
        // Fixed operation id that Apollo can send instead of the document text; a changed document
        // needs a matching id.
        return "38d7fcb31531fc2c1f1982aca446a5a1d4eb719574fe111c22600a7c1f5b3882";
    }

    @Override
    public String name() {
        return "NodeQuery";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(NodeQueryDataAdapter.INSTANCE, false);
    }

    /**
     * Nothing to write, because the document declares no variables.
     */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    }

    @Override
    public CompiledField rootField() {
        // Roots the selections from CurrentUserIdQuery at the query type under data, the top-level
        // key of a GraphQL response.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(CurrentUserIdQuery.INSTANCE.selections()).build();
    }

    public static final class Data implements Query.Data {
        private final IdResult idResult;

        public Data(IdResult idResult) {
            this.idResult = idResult;
        }

        public final IdResult getIdResult() {
            return this.idResult;
        }
    }

    /**
     * Holds the single id field selected under currentUser.
     */
    public static final class IdResult {
        private final String id;

        public IdResult(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }
}
