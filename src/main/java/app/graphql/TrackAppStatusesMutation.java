/*
 * Describes the GraphQL mutation trackAppStatuses for the Apollo client, which reports six boolean
 * flags and reads back a status value. The constructor takes the flags in the same order the
 * mutation text declares its variables. TrackAppStatusesMutationWriter writes them as variables,
 * and TrackAppStatusesResultAdapter decodes the reply into Data holding a TrackAppStatuses. The
 * mutation and the result types are immutable and compare by value.
 */
package app.graphql;

import app.graphql.adapter.TrackAppStatusesMutationWriter;
import app.graphql.adapter.TrackAppStatusesResultAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.TrackAppStatusesSelections;

public final class TrackAppStatusesMutation implements Mutation<TrackAppStatusesMutation.Data> {
    /**
     * Shared, stateless holder of the mutation text; the marker argument is null here and only
     * picks the public constructor.
     */
    public static final Document companion = new Document((DefaultConstructorMarker) null);
    /**
     * Fields are declared in alphabetical order, but the constructor, toString, hashCode and
     * equals all use the order backgroundRefresh, bluetooth, locationServices, pushNotifications,
     * wifi, lowPowerMode.
     */
    private final boolean backgroundRefresh;
    private final boolean bluetooth;
    private final boolean locationServices;
    private final boolean lowPowerMode;
    private final boolean pushNotifications;
    private final boolean wifi;

    /**
     * Parameters are six positional booleans, so swapping two arguments still compiles and sends
     * the wrong values; callers must follow this order.
     */
    public TrackAppStatusesMutation(boolean backgroundRefresh2, boolean bluetooth2, boolean locationServices2, boolean pushNotifications2, boolean wifi2, boolean lowPowerMode2) {
        this.backgroundRefresh = backgroundRefresh2;
        this.bluetooth = bluetooth2;
        this.locationServices = locationServices2;
        this.pushNotifications = pushNotifications2;
        this.wifi = wifi2;
        this.lowPowerMode = lowPowerMode2;
    }

    public final boolean getBackgroundRefresh() {
        return this.backgroundRefresh;
    }

    public final boolean getBluetooth() {
        return this.bluetooth;
    }

    public final boolean getLocationServices() {
        return this.locationServices;
    }

    public final boolean getPushNotifications() {
        return this.pushNotifications;
    }

    public final boolean getWifi() {
        return this.wifi;
    }

    public final boolean getLowPowerMode() {
        return this.lowPowerMode;
    }

    public String name() {
        return "TrackAppStatusesMutation";
    }

    /**
     * Result of trackAppStatuses; status may be null and is stored without checks.
     */
    public static final class TrackAppStatuses {
        private final ResponseStatusEnum status;

        public TrackAppStatuses(ResponseStatusEnum status2) {
            this.status = status2;
        }

        public final ResponseStatusEnum getStatus() {
            return this.status;
        }

        public String toString() {
            return "TrackAppStatuses(status=" + this.status + ')';
        }

        public int hashCode() {
            ResponseStatusEnum responseStatusEnum = this.status;
            if (responseStatusEnum == null) {
                return 0;
            }
            return responseStatusEnum.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrackAppStatuses)) {
                return false;
            }
            // status is compared with ==, by reference, so two results are equal only when they
            // hold the same status object or both hold null.
            return this.status == ((TrackAppStatuses) other).status;
        }
    }

    /**
     * Root of the mutation response; trackAppStatuses may be null and hashes to 0 in that case.
     */
    public static final class Data implements Mutation.Data {
        private final TrackAppStatuses trackAppStatuses;

        public Data(TrackAppStatuses trackAppStatuses2) {
            this.trackAppStatuses = trackAppStatuses2;
        }

        public final TrackAppStatuses getTrackAppStatuses() {
            return this.trackAppStatuses;
        }

        public String toString() {
            return "Data(trackAppStatuses=" + this.trackAppStatuses + ')';
        }

        public int hashCode() {
            TrackAppStatuses trackAppStatuses2 = this.trackAppStatuses;
            if (trackAppStatuses2 == null) {
                return 0;
            }
            return trackAppStatuses2.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.trackAppStatuses, (Object) ((Data) other).trackAppStatuses);
        }
    }

    public Adapter<Data> adapter() {
        // The result adapter builds Data from the JSON response; the ObjectAdapter wrapper uses
        // false as its buffered flag.
        return new ObjectAdapter<>(TrackAppStatusesResultAdapter.INSTANCE, false);
    }

    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TrackAppStatusesMutationWriter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    public CompiledField rootField() {
        // The root field is typed with the root mutation type, since this operation is a mutation,
        // and takes its selections from TrackAppStatusesSelections.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(TrackAppStatusesSelections.INSTANCE.getSelections()).build();
    }

    public String id() {
        // Fixed operation id for persisted operations; it is the same for every combination of
        // flags.
        return "7b2b23206bc284160823a2700596dbfb3ef66790cb6c7cfbd74bdd1f7e84c0a3";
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
            // All six variables are declared Boolean!, and the primitive boolean fields ensure a
            // value is always present for each.
            return "mutation TrackAppStatusesMutation($backgroundRefresh: Boolean!, $bluetooth: Boolean!, $locationServices: Boolean!, $pushNotifications: Boolean!, $wifi: Boolean!, $lowPowerMode: Boolean!) { trackAppStatuses(backgroundRefresh: $backgroundRefresh, bluetooth: $bluetooth, locationServices: $locationServices, pushNotifications: $pushNotifications, wifi: $wifi, lowPowerMode: $lowPowerMode) { status } }";
        }
    }

    public String toString() {
        return "TrackAppStatusesMutation(backgroundRefresh=" + this.backgroundRefresh + ", bluetooth=" + this.bluetooth + ", locationServices=" + this.locationServices + ", pushNotifications=" + this.pushNotifications + ", wifi=" + this.wifi + ", lowPowerMode=" + this.lowPowerMode + ')';
    }

    public int hashCode() {
        // A 31-multiplier fold over the six flags in constructor order; Boolean.hashCode gives
        // 1231 for true and 1237 for false, so flipping any single flag changes the result.
        return (((((((((Boolean.hashCode(this.backgroundRefresh) * 31) + Boolean.hashCode(this.bluetooth)) * 31) + Boolean.hashCode(this.locationServices)) * 31) + Boolean.hashCode(this.pushNotifications)) * 31) + Boolean.hashCode(this.wifi)) * 31) + Boolean.hashCode(this.lowPowerMode);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackAppStatusesMutation)) {
            return false;
        }
        TrackAppStatusesMutation trackAppStatusesMutation = (TrackAppStatusesMutation) other;
        // Compares flags one by one in constructor order and returns false at the first
        // difference.
        if (this.backgroundRefresh != trackAppStatusesMutation.backgroundRefresh) {
            return false;
        }
        if (this.bluetooth != trackAppStatusesMutation.bluetooth) {
            return false;
        }
        if (this.locationServices != trackAppStatusesMutation.locationServices) {
            return false;
        }
        if (this.pushNotifications != trackAppStatusesMutation.pushNotifications) {
            return false;
        }
        if (this.wifi != trackAppStatusesMutation.wifi) {
            return false;
        }
        return this.lowPowerMode == trackAppStatusesMutation.lowPowerMode;
    }
}
