/*
 * Represents the AcceptActiveTos GraphQL mutation for the Apollo runtime. An instance carries the
 * one required id variable, and the Mutation methods supply the document text, a constant
 * identifier and name, the compiled root field, the variable writer and the response adapter. The
 * client writes variables through AcceptActiveTosMutationVariablesAdapter and reads the reply
 * through AcceptActiveTosDataAdapter into the nested value classes. Those classes mirror the
 * document's selection set: Data holds AcceptActiveTos, which holds Driver, which holds Vehicle.
 * Every class is immutable, and equality and hashing compare all fields by value.
 */
package app.graphql;

import com.obromex.dravora.type.VehicleDrivingStatus;

import app.graphql.adapter.AcceptActiveTosDataAdapter;
import app.graphql.adapter.AcceptActiveTosMutationVariablesAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.AcceptActiveTosSelections;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class AcceptActiveTosMutation implements Mutation<AcceptActiveTosMutation.Data> {

    /**
     * One document holder is shared by all instances and holds no state. It is built with a null
     * marker because its only public constructor exists just to reach the private one.
     */
    public static final QueryDocument document = new QueryDocument(null);
    /**
     * The single operation variable. The constructor rejects null, so hashCode can call it without
     * a check.
     */
    private final String id;

    public AcceptActiveTosMutation(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public Adapter<Data> adapter() {
        // Builds a new wrapper on each call around the shared data adapter singleton, so the
        // response's data object is parsed into a Data instance by AcceptActiveTosDataAdapter.
        return new ObjectAdapter<>(AcceptActiveTosDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Delegates the whole variables object to the adapter and passes this instance so the
        // adapter can read id. Nothing is written here directly, and an IOException from the
        // writer propagates to the caller.
        AcceptActiveTosMutationVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and typed as the schema's mutation root type, with child
        // selections taken from the shared AcceptActiveTosSelections singleton. A new
        // CompiledField is built on every call.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(AcceptActiveTosSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        // Always the same text, since every instance shares the static holder. The id value
        // travels separately as a variable, not inside this string.
        return document.queryText();
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptActiveTosMutation)) {
            return false;
        }
        AcceptActiveTosMutation acceptActiveTosMutation = (AcceptActiveTosMutation) other;
        // Only id is compared, so two instances built with the same id are equal and, through
        // hashCode below, share a hash code.
        return !Intrinsics.areEqual(this.id, acceptActiveTosMutation.id) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String id() {
        // A fixed identifier string that does not depend on id, so every instance of this mutation
        // returns the same value.
        return "8dbb2aa91c879397ea5f41d7c75ff7b32ba9607c8596fed188973dc808e97740";
    }

    @Override
    public String name() {
        // Matches the operation name declared in the query text.
        return "AcceptActiveTos";
    }

    @Override
    public String toString() {
        return "AcceptActiveTosMutation(id=" + this.id + ')';
    }

    /**
     * The vehicle selected under driver. Only id is required; meid, model and drivingStatus may be
     * null.
     */
    public static final class Vehicle {
        private final VehicleDrivingStatus drivingStatus;

        private final String id;
        private final String meid;
        private final String model;

        public Vehicle(String id, String meid, String model, VehicleDrivingStatus vehicleDrivingStatus) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.meid = meid;
            this.model = model;
            this.drivingStatus = vehicleDrivingStatus;
        }

        public final VehicleDrivingStatus getDrivingStatus() {
            return this.drivingStatus;
        }

        public final String getId() {
            return this.id;
        }

        public final String getMeid() {
            return this.meid;
        }

        public final String getModel() {
            return this.model;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Vehicle)) {
                return false;
            }
            Vehicle vehicle = (Vehicle) other;
            if (!Intrinsics.areEqual(this.id, vehicle.id) || !Intrinsics.areEqual(this.meid, vehicle.meid) || !Intrinsics.areEqual(this.model, vehicle.model)) {
                return false;
            }
            // drivingStatus is an enum, so identity comparison is enough, and two nulls compare
            // equal.
            return this.drivingStatus == vehicle.drivingStatus;
        }

        @Override
        public int hashCode() {
            // Combines the four fields with a multiply-by-31 chain, with nulls counting as 0. For
            // example, with id hash h and the other three null, the result is h*31*31*31 =
            // h*29791, wrapping on int overflow.
            int hashCode = this.id.hashCode() * 31;
            String meid = this.meid;
            int i = 0;
            int hashCode2 = (hashCode + (meid == null ? 0 : meid.hashCode())) * 31;
            String model = this.model;
            int hashCode3 = (hashCode2 + (model == null ? 0 : model.hashCode())) * 31;
            VehicleDrivingStatus vehicleDrivingStatus = this.drivingStatus;
            if (vehicleDrivingStatus != null) {
                i = vehicleDrivingStatus.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            return "Vehicle(id=" + this.id + ", meid=" + this.meid + ", model=" + this.model + ", drivingStatus=" + this.drivingStatus + ')';
        }
    }

    /**
     * Top-level response holder. acceptActiveTos may be null; equals allows for that, and hashCode
     * returns 0 for it.
     */
    public static final class Data implements Mutation.Data {
        private final AcceptActiveTos acceptActiveTos;

        public Data(AcceptActiveTos acceptActiveTos) {
            this.acceptActiveTos = acceptActiveTos;
        }

        public final AcceptActiveTos getAcceptActiveTos() {
            return this.acceptActiveTos;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Data) && Intrinsics.areEqual(this.acceptActiveTos, ((Data) other).acceptActiveTos);
        }

        @Override
        public int hashCode() {
            AcceptActiveTos acceptActiveTos = this.acceptActiveTos;
            if (acceptActiveTos == null) {
                return 0;
            }
            return acceptActiveTos.hashCode();
        }

        @Override
        public String toString() {
            return "Data(acceptActiveTos=" + this.acceptActiveTos + ')';
        }
    }

    /**
     * The driver under acceptActiveTos. id is required, while vehicle may be null.
     */
    public static final class Driver {

        private final String id;
        private final Vehicle vehicle;

        public Driver(String id, Vehicle vehicle) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.vehicle = vehicle;
        }

        public final String getId() {
            return this.id;
        }

        public final Vehicle getVehicle() {
            return this.vehicle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Driver)) {
                return false;
            }
            Driver driver2 = (Driver) other;
            return !Intrinsics.areEqual(this.id, driver2.id) ? false : Intrinsics.areEqual(this.vehicle, driver2.vehicle);
        }

        @Override
        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            Vehicle vehicle = this.vehicle;
            // With a null vehicle, the hash is just id's hash times 31.
            return hashCode + (vehicle == null ? 0 : vehicle.hashCode());
        }

        @Override
        public String toString() {
            return "Driver(id=" + this.id + ", vehicle=" + this.vehicle + ')';
        }
    }

    // Holds the GraphQL document text of this operation.
    public static final class QueryDocument {
        private QueryDocument() {
        }

        /**
         * The marker argument is ignored. This constructor only forwards to the private
         * no-argument one, and it is how the static document field is created.
         */
        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String queryText() {
            // Declares one non-null ID variable and selects id, email, name, phone, driver with
            // its vehicle, and badgeCount. The nested classes have one field for each selected
            // field.
            return "mutation AcceptActiveTos($id: ID!) { acceptActiveTos(id: $id) { id email name phone driver { id vehicle { id meid model drivingStatus } } badgeCount } }";
        }
    }

    /**
     * Payload of the acceptActiveTos field. Its constructor checks none of its strings, so id,
     * email, name and phone may all be null, while badgeCount is a primitive int.
     */
    public static final class AcceptActiveTos {
        private final int badgeCount;
        private final Driver driver;
        private final String email;

        private final String id;
        private final String name;
        private final String phone;

        public AcceptActiveTos(String id, String email, String name, String phone, Driver driver, int badgeCount) {
            this.id = id;
            this.email = email;
            this.name = name;
            this.phone = phone;
            this.driver = driver;
            this.badgeCount = badgeCount;
        }

        public final int getBadgeCount() {
            return this.badgeCount;
        }

        public final Driver getDriver() {
            return this.driver;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AcceptActiveTos)) {
                return false;
            }
            AcceptActiveTos acceptActiveTos = (AcceptActiveTos) other;
            // The reference fields are compared first with null-aware equality, then badgeCount as
            // a plain int.
            if (!Intrinsics.areEqual(this.id, acceptActiveTos.id) || !Intrinsics.areEqual(this.email, acceptActiveTos.email) || !Intrinsics.areEqual(this.name, acceptActiveTos.name) || !Intrinsics.areEqual(this.phone, acceptActiveTos.phone) || !Intrinsics.areEqual(this.driver, acceptActiveTos.driver)) {
                return false;
            }
            return this.badgeCount == acceptActiveTos.badgeCount;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            int i = 0;
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            String email = this.email;
            int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
            String name = this.name;
            int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
            String phone = this.phone;
            int hashCode4 = (hashCode3 + (phone == null ? 0 : phone.hashCode())) * 31;
            Driver driver = this.driver;
            if (driver != null) {
                i = driver.hashCode();
            }
            // Six fields feed the 31 chain, with nulls as 0 and badgeCount added last as is. With
            // every reference field null and badgeCount 3, each step stays 0 and the result is
            // 0*31+3 = 3.
            return ((hashCode4 + i) * 31) + this.badgeCount;
        }

        @Override
        public String toString() {
            return "AcceptActiveTos(id=" + this.id + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", driver=" + this.driver + ", badgeCount=" + this.badgeCount + ')';
        }
    }
}
