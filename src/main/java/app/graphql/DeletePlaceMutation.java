/*
 * Describes one deletePlace mutation call for Apollo. The caller builds it with a place id, and
 * Apollo takes the text from document() and writes the variables through serializeVariables. It
 * then parses the response through adapter() into Data, whose DeletePlace holds the id the server
 * sends back. rootField() gives the same selections as a compiled tree rooted at the mutation
 * type.
 */
package app.graphql;

import app.graphql.adapter.DeletePlaceMutationAdapter;
import app.graphql.adapter.InputOnlyAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.DeletePlaceQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Deletes one of the user's places.
 */
public final class DeletePlaceMutation implements Mutation<DeletePlaceMutation.Data> {
    /**
     * Declares $id as ID!, so under GraphQL rules the server rejects a request whose id is null.
     */
    public static final String OPERATION_DOCUMENT = "mutation DeletePlaceMutation($id: ID!) { deletePlace(id: $id) { id } }";

    private final String id;

    public DeletePlaceMutation(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public String id() {
        // Apollo can send this fixed id in place of the full text, so a changed document needs a
        // matching id.
        return "b032d03e1422131717aba8bc0e731d7f59a971051377096f6c5c7c002b12e0e8";
    }

    @Override
    public String name() {
        return "DeletePlaceMutation";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        // false tells ObjectAdapter to read the response object straight from the stream instead
        // of buffering it first.
        return new ObjectAdapter<>(DeletePlaceMutationAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        InputOnlyAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(DeletePlaceQuery.INSTANCE.selections()).build();
    }

    public static final class Data implements Mutation.Data {
        private final DeletePlace deletePlace;

        public Data(DeletePlace deletePlace) {
            this.deletePlace = deletePlace;
        }

        public final DeletePlace getDeletePlace() {
            return this.deletePlace;
        }
    }

    public static final class DeletePlace {
        private final String id;

        public DeletePlace(String id) {
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }
}
