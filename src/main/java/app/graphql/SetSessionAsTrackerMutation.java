/*
 * Represents the setSessionAsTracker GraphQL mutation. It takes no variables and reads back the
 * user, the user's driver, and that driver's device meid. Because there are no variables,
 * serializeVariables writes nothing and every instance is interchangeable; equality is by class,
 * and the hash is that of the Kotlin class object. SetSessionAsTrackerAdapter parses the reply
 * into Data, which nests SetSessionAsTracker, User, Driver and Device in the same shape as the
 * document's selection set.
 */
package app.graphql;

import app.graphql.adapter.SetSessionAsTrackerAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.SetSessionAsTrackerSelections;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SetSessionAsTrackerMutation implements Mutation<SetSessionAsTrackerMutation.Data> {

    public static final QueryDocument document = new QueryDocument(null);

    /**
     * There is no state to set; any instance stands for the same request.
     */
    public SetSessionAsTrackerMutation() {
    }

    @Override
    public Adapter<Data> adapter() {
        // Response parsing goes through the SetSessionAsTrackerAdapter singleton, wrapped anew on
        // each call.
        return new ObjectAdapter<>(SetSessionAsTrackerAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only checks its arguments for null. The document declares no variables, and nothing is
        // written to the writer.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(SetSessionAsTrackerSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return document.queryText();
    }

    // The operation has no variables, so all instances are equal.
    @Override
    public boolean equals(Object other) {
        // Compares the exact runtime class; a null argument gives false.
        return other != null && other.getClass() == SetSessionAsTrackerMutation.class;
    }

    @Override
    public int hashCode() {
        // Every instance returns the hash of the same Kotlin class object, which matches equals
        // treating all instances as equal.
        return Reflection.getOrCreateKotlinClass(SetSessionAsTrackerMutation.class).hashCode();
    }

    @Override
    public String id() {
        // A constant identifier, the same for every instance.
        return "6d98f72cb8789a4b791eefda9a99d101fca1903fe2fd72d82dd83d3b4cfa5574";
    }

    @Override
    public String name() {
        // Matches the operation name in the document text.
        return "SetSessionAsTrackerMutation";
    }

    /**
     * The device nested under driver. meid is required and is the only field, so equality and hash
     * follow it alone.
     */
    public static final class Device {
        private final String meid;

        public Device(String meid) {
            Intrinsics.checkNotNullParameter(meid, "meid");
            this.meid = meid;
        }

        public final String getMeid() {
            return this.meid;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Device) && Intrinsics.areEqual(this.meid, ((Device) other).meid);
        }

        @Override
        public int hashCode() {
            return this.meid.hashCode();
        }

        @Override
        public String toString() {
            return "Device(meid=" + this.meid + ')';
        }
    }

    // Holds the GraphQL document text of this operation.
    public static final class QueryDocument {
        private QueryDocument() {
        }

        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String queryText() {
            // Declares no variables. It selects the user's id and driver, the driver's id and
            // device, and the device's meid.
            return "mutation SetSessionAsTrackerMutation { setSessionAsTracker { user { id driver { id device { meid } } } } }";
        }
    }

    /**
     * The driver under user. id is required and device may be null; with a null device, the hash
     * is id's hash times 31.
     */
    public static final class Driver {
        private final Device device;

        private final String id;

        public Driver(String id, Device device) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.device = device;
        }

        public final Device getDevice() {
            return this.device;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Driver)) {
                return false;
            }
            Driver driver = (Driver) other;
            return !Intrinsics.areEqual(this.id, driver.id) ? false : Intrinsics.areEqual(this.device, driver.device);
        }

        @Override
        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            Device device = this.device;
            return hashCode + (device == null ? 0 : device.hashCode());
        }

        @Override
        public String toString() {
            return "Driver(id=" + this.id + ", device=" + this.device + ')';
        }
    }

    /**
     * Top-level response holder. setSessionAsTracker may be null and then hashes to 0.
     */
    public static final class Data implements Mutation.Data {
        private final SetSessionAsTracker setSessionAsTracker;

        public Data(SetSessionAsTracker setSessionAsTracker) {
            this.setSessionAsTracker = setSessionAsTracker;
        }

        public final SetSessionAsTracker getSetSessionAsTracker() {
            return this.setSessionAsTracker;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Data) && Intrinsics.areEqual(this.setSessionAsTracker, ((Data) other).setSessionAsTracker);
        }

        @Override
        public int hashCode() {
            SetSessionAsTracker setSessionAsTracker = this.setSessionAsTracker;
            if (setSessionAsTracker == null) {
                return 0;
            }
            return setSessionAsTracker.hashCode();
        }

        @Override
        public String toString() {
            return "Data(setSessionAsTracker=" + this.setSessionAsTracker + ')';
        }
    }

    /**
     * Wraps the user. The constructor rejects a null user, so hashCode can call it unchecked.
     */
    public static final class SetSessionAsTracker {
        private final User user;

        public SetSessionAsTracker(User user) {
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final User getUser() {
            return this.user;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof SetSessionAsTracker) && Intrinsics.areEqual(this.user, ((SetSessionAsTracker) other).user);
        }

        @Override
        public int hashCode() {
            return this.user.hashCode();
        }

        @Override
        public String toString() {
            return "SetSessionAsTracker(user=" + this.user + ')';
        }
    }

    /**
     * The user selected by the mutation. Neither id nor driver is checked, so both may be null.
     */
    public static final class User {
        private final Driver driver;

        private final String id;

        public User(String id, Driver driver) {
            this.id = id;
            this.driver = driver;
        }

        public final Driver getDriver() {
            return this.driver;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof User)) {
                return false;
            }
            User user = (User) other;
            return !Intrinsics.areEqual(this.id, user.id) ? false : Intrinsics.areEqual(this.driver, user.driver);
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null-safe 31 chain of id, then driver. With both null the hash is 0; with only
            // driver null it is id's hash times 31.
            int hashCode = ((id == null ? 0 : id.hashCode()) * 31) + (this.driver == null ? 0 : this.driver.hashCode());
            return hashCode;
        }

        @Override
        public String toString() {
            return "User(id=" + this.id + ", driver=" + this.driver + ')';
        }
    }
}
