/*
 * Describes to the Apollo runtime a GraphQL mutation with no variables that asks the server to
 * restart a trial. The response is parsed into Data holding a RestartTrial with a status. The
 * mutation carries no state, so every instance equals every other and all share one hash code.
 */
package app.graphql;

import app.graphql.adapter.RestartTrialMutationAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.RestartTrialSelections;

public final class RestartTrialMutation implements Mutation<RestartTrialMutation.Data> {
    /**
     * Shared, stateless holder of the mutation text; the null argument only picks the public
     * constructor.
     */
    public static final QueryDocument document = new QueryDocument(null);
    private static final String id = "464c25a6cb9aae5645303c494bfaa6501ee85bad9515fe513f43ab1dc9dc92c6";
    private static final String name = "RestartTrialMutation";

    @Override
    public Adapter<Data> adapter() {
        // Each call wraps the shared RestartTrialMutationAdapter in a new ObjectAdapter with
        // buffering off.
        return new ObjectAdapter<>(RestartTrialMutationAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public CompiledField rootField() {
        // Root field typed by the schema's root mutation type, with selections from
        // RestartTrialSelections.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(RestartTrialSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return document.text();
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    public boolean equals(Object other) {
        // With no fields to compare, any non-null object whose class is exactly this one is equal.
        return other != null && other.getClass() == RestartTrialMutation.class;
    }

    public int hashCode() {
        // The hash depends only on the class, so every instance returns the same value, consistent
        // with equals.
        return Reflection.getOrCreateKotlinClass(RestartTrialMutation.class).hashCode();
    }

    public static final class QueryDocument {
        private QueryDocument() {
        }

        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String text() {
            // Takes no arguments and selects only status.
            return "mutation RestartTrialMutation { restartTrial { status } }";
        }
    }

    /**
     * Top level of the parsed response; restartTrial may be null, giving a hash of 0.
     */
    public static final class Data implements Mutation.Data {
        private final RestartTrial restartTrial;

        public Data(RestartTrial restartTrial) {
            this.restartTrial = restartTrial;
        }

        public final RestartTrial getRestartTrial() {
            return this.restartTrial;
        }

        public int hashCode() {
            RestartTrial restartTrial = this.restartTrial;
            if (restartTrial == null) {
                return 0;
            }
            return restartTrial.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.restartTrial, ((Data) other).restartTrial);
        }

        public String toString() {
            return "Data(restartTrial=" + this.restartTrial + ")";
        }
    }

    public static final class RestartTrial {
        private final ResponseStatusEnum status;

        public RestartTrial(ResponseStatusEnum status) {
            this.status = status;
        }

        public final ResponseStatusEnum getStatus() {
            return this.status;
        }

        public int hashCode() {
            ResponseStatusEnum status = this.status;
            if (status == null) {
                return 0;
            }
            return status.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestartTrial)) {
                return false;
            }
            // Enum identity comparison, which also treats two null statuses as equal.
            return this.status == ((RestartTrial) other).status;
        }

        public String toString() {
            return "RestartTrial(status=" + this.status + ")";
        }
    }
}
