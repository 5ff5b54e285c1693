/*
 * Describes to the Apollo runtime a GraphQL mutation that asks the server to re-enroll a driver.
 * driverId is required while email, name, phone and vehicleId are optional; DriverInputAdapter
 * writes them as variables. The response is parsed into Data holding a RequestReenroll with an id
 * and a status. Equality and hashing cover all five variables, and name() reports the operation
 * name, not the name variable.
 */
package app.graphql;

import app.graphql.adapter.DriverInputAdapter;
import app.graphql.adapter.RequestReenrollMutationAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.RequestReenrollSelections;

import java.io.IOException;

public final class RequestReenrollMutation implements Mutation<RequestReenrollMutation.Data> {
    private final String driverId;
    private final String email;
    private final String name;
    private final String phone;
    private final String vehicleId;
    /**
     * Shared, stateless holder of the mutation text; the null argument only picks the public
     * constructor.
     */
    public static final QueryDocument document = new QueryDocument(null);
    /**
     * Returned unchanged by id() for every instance.
     */
    private static final String id = "837d381db3945e47f46bef8f2df1d843d3697eb99243c121d7b94c11c88dea55";
    /**
     * Kept apart from the instance field name, which holds the name variable; name() returns this
     * constant, not that field.
     */
    private static final String operationName = "RequestReenrollMutation";

    /**
     * Only driverId is checked for null, matching ID! in the mutation text; the other four may be
     * null.
     */
    public RequestReenrollMutation(String driverId, String email, String name, String phone, String vehicleId) {
        Intrinsics.checkNotNullParameter(driverId, "driverId");
        this.driverId = driverId;
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.vehicleId = vehicleId;
    }

    @Override
    public Adapter<Data> adapter() {
        // Each call wraps the shared RequestReenrollMutationAdapter in a new ObjectAdapter with
        // buffering off.
        return new ObjectAdapter<>(RequestReenrollMutationAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // DriverInputAdapter receives the whole mutation and writes its variables.
        DriverInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root field is typed by the schema's root mutation type, with selections from
        // RequestReenrollSelections.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(RequestReenrollSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return document.text();
    }

    public final String getDriverId() {
        return this.driverId;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * Returns the name variable sent to the server; the operation name comes from name().
     */
    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        // Returns the operation name constant; use getName() for the name variable.
        return operationName;
    }

    /**
     * Folds the five variables with factor 31 in constructor order; driverId needs no null guard
     * because the constructor rejects null, and each other null counts as 0.
     */
    public int hashCode() {
        int hashCode = this.driverId.hashCode() * 31;
        String email = this.email;
        int emailHash = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String name = this.name;
        int nameHash = (emailHash + (name == null ? 0 : name.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (nameHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String vehicleId = this.vehicleId;
        return phoneHash + (vehicleId != null ? vehicleId.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestReenrollMutation)) {
            return false;
        }
        RequestReenrollMutation requestReenrollMutation = (RequestReenrollMutation) other;
        // Compares driverId, email, name, phone, vehicleId in turn and stops at the first
        // difference; nulls equal nulls.
        if (!Intrinsics.areEqual(this.driverId, requestReenrollMutation.driverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, requestReenrollMutation.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, requestReenrollMutation.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, requestReenrollMutation.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.vehicleId, requestReenrollMutation.vehicleId);
    }

    public String toString() {
        String driverId = this.driverId;
        String email = this.email;
        String name = this.name;
        String phone = this.phone;
        String vehicleId = this.vehicleId;
        return "RequestReenrollMutation(driverId=" + driverId + ", email=" + email + ", name=" + name + ", phone=" + phone + ", vehicleId=" + vehicleId + ")";
    }

    public static final class QueryDocument {
        private QueryDocument() {
        }

        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String text() {
            // driverId is ID!, vehicleId is an optional ID and the rest are optional Strings; only
            // id and status come back.
            return "mutation RequestReenrollMutation($driverId: ID!, $email: String, $name: String, $phone: String, $vehicleId: ID) { requestReenroll(driverId: $driverId, email: $email, name: $name, phone: $phone, vehicleId: $vehicleId) { id status } }";
        }
    }

    /**
     * Top level of the parsed response; requestReenroll may be null, giving a hash of 0.
     */
    public static final class Data implements Mutation.Data {
        private final RequestReenroll requestReenroll;

        public Data(RequestReenroll requestReenroll) {
            this.requestReenroll = requestReenroll;
        }

        public final RequestReenroll getRequestReenroll() {
            return this.requestReenroll;
        }

        public int hashCode() {
            RequestReenroll requestReenroll = this.requestReenroll;
            if (requestReenroll == null) {
                return 0;
            }
            return requestReenroll.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.requestReenroll, ((Data) other).requestReenroll);
        }

        public String toString() {
            return "Data(requestReenroll=" + this.requestReenroll + ")";
        }
    }

    /**
     * id is required and checked; status may be null.
     */
    public static final class RequestReenroll {
        private final String id;
        private final ReenrollRequestStatusEnum status;

        public RequestReenroll(String id, ReenrollRequestStatusEnum status) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.status = status;
        }

        public final String getId() {
            return this.id;
        }

        public final ReenrollRequestStatusEnum getStatus() {
            return this.status;
        }

        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            ReenrollRequestStatusEnum status = this.status;
            return hashCode + (status == null ? 0 : status.hashCode());
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequestReenroll)) {
                return false;
            }
            RequestReenroll requestReenroll = (RequestReenroll) other;
            if (!Intrinsics.areEqual(this.id, requestReenroll.id)) {
                return false;
            }
            // Enum constants are singletons, so == is enough and also treats two null statuses as
            // equal.
            return this.status == requestReenroll.status;
        }

        public String toString() {
            return "RequestReenroll(id=" + this.id + ", status=" + this.status + ")";
        }
    }
}
