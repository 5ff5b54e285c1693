/*
 * Asks the server for the current user's id and that user's driver record with its status, and
 * takes no arguments. Apollo sends OPERATION_DOCUMENT and hands the response to
 * DriverStatusDataAdapter, which builds the nesting Data, then CurrentUser, then Driver. The
 * driver's status is held as the DriverStatus schema type, not as a raw string.
 */
package app.graphql;

import app.graphql.adapter.DriverStatusDataAdapter;
import app.graphql.schema.DriverStatus;
import app.graphql.schema.RootQueryType;
import app.graphql2.CurrentUserDriverQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * The signed-in driver's account status.
 */
public final class DriverStatusQuery implements Query<DriverStatusQuery.Data> {
    public static final String OPERATION_DOCUMENT = "query DriverStatusQuery { currentUser { id driver { id status } } }";

    @Override
    public String id() {
        // Fixed operation id that Apollo can send instead of the document text; a changed document
        // needs a matching id.
        return "ecd9bd20b56cd52ff5a03130e5de7c8dc03ebdf09163c32958658fef97f346ff";
    }

    @Override
    public String name() {
        return "DriverStatusQuery";
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(DriverStatusDataAdapter.INSTANCE, false);
    }

    /**
     * Writes nothing because the document declares no variables; adding one to the query also
     * needs code here.
     */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
    }

    @Override
    public CompiledField rootField() {
        // Gives Apollo the selection tree that CurrentUserDriverQuery supplies, rooted at the
        // query type and named data, matching the top of the response.
        return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(CurrentUserDriverQuery.INSTANCE.selections()).build();
    }

    public static final class Data implements Query.Data {
        private final CurrentUser currentUser;

        public Data(CurrentUser currentUser) {
            this.currentUser = currentUser;
        }

        public final CurrentUser getCurrentUser() {
            return this.currentUser;
        }
    }

    public static final class CurrentUser {
        private final String id;
        private final Driver driver;

        public CurrentUser(String id, Driver driver) {
            this.id = id;
            this.driver = driver;
        }

        public final String getId() {
            return this.id;
        }

        public final Driver getDriver() {
            return this.driver;
        }
    }

    /**
     * Driver record nested under CurrentUser; id and status are the two fields the document
     * selects under driver.
     */
    public static final class Driver {
        private final String id;
        private final DriverStatus status;

        public Driver(String id, DriverStatus status) {
            this.id = id;
            this.status = status;
        }

        public final String getId() {
            return this.id;
        }

        public final DriverStatus getStatus() {
            return this.status;
        }
    }
}
