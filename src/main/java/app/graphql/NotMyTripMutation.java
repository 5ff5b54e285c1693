package app.graphql;

import app.graphql.adapter.NotMyTripMutationDataAdapter;
import app.graphql.adapter.NotMyTripMutationVariablesAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql2.DeclineTripMutation;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.RootMutationType;
import app.graphql.schema.TripStatus;

public final class NotMyTripMutation implements Mutation<NotMyTripMutation.Data> {
    public static final Companion Companion = new Companion();
    private final String declineTripReasonId;
    private final String tripId;

    public NotMyTripMutation(String tripId, String declineTripReasonId) {
        this.tripId = tripId;
        this.declineTripReasonId = declineTripReasonId;
    }

    public final String getDeclineTripReasonId() {
        return this.declineTripReasonId;
    }

    public final String getTripId() {
        return this.tripId;
    }

    @Override
    public Adapter<Data> adapter() {
        return new ObjectAdapter<>(NotMyTripMutationDataAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(DeclineTripMutation.INSTANCE.getDeclineTripQuery()).build();
    }

    @Override
    public String document() {
        return Companion.getDocument();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotMyTripMutation)) {
            return false;
        }
        NotMyTripMutation notMyTripMutation = (NotMyTripMutation) obj;
        return Intrinsics.areEqual(this.tripId, notMyTripMutation.tripId) && Intrinsics.areEqual(this.declineTripReasonId, notMyTripMutation.declineTripReasonId);
    }

    public int hashCode() {
        return (this.tripId.hashCode() * 31) + this.declineTripReasonId.hashCode();
    }

    @Override
    public String id() {
        return "ba295cf27e5890c02e1fa53d376036fc35692a226b22482e503ef3a14ff5831c";
    }

    @Override
    public String name() {
        return "NotMyTripMutation";
    }

    public String toString() {
        return "NotMyTripMutation(tripId=" + this.tripId + ", declineTripReasonId=" + this.declineTripReasonId + ")";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        NotMyTripMutationVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getDocument() {
            return "mutation NotMyTripMutation($tripId: ID!, $declineTripReasonId: ID!) { declineTrip(tripId: $tripId, declineTripReasonId: $declineTripReasonId) { id status } }";
        }
    }

    public static final class Data implements Mutation.Data {
        private final DeclineTrip declineTrip;

        public Data(DeclineTrip declineTrip) {
            this.declineTrip = declineTrip;
        }

        public final DeclineTrip getDeclineTrip() {
            return this.declineTrip;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.declineTrip, ((Data) obj).declineTrip);
        }

        public int hashCode() {
            DeclineTrip declineTrip = this.declineTrip;
            if (declineTrip == null) {
                return 0;
            }
            return declineTrip.hashCode();
        }

        public String toString() {
            return "Data(declineTrip=" + this.declineTrip + ")";
        }
    }

    public static final class DeclineTrip {

        private final String id;
        private final TripStatus status;

        public DeclineTrip(String id, TripStatus status) {
            this.id = id;
            this.status = status;
        }

        public final String getId() {
            return this.id;
        }

        public final TripStatus getStatus() {
            return this.status;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeclineTrip)) {
                return false;
            }
            DeclineTrip declineTrip = (DeclineTrip) obj;
            return Intrinsics.areEqual(this.id, declineTrip.id) && this.status == declineTrip.status;
        }

        public int hashCode() {
            String id = this.id;
            int hashCode = (id == null ? 0 : id.hashCode()) * 31;
            TripStatus status = this.status;
            return hashCode + (status != null ? status.hashCode() : 0);
        }

        public String toString() {
            return "DeclineTrip(id=" + this.id + ", status=" + this.status + ")";
        }
    }
}
