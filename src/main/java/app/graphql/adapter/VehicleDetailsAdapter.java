/*
 * Converts VehicleNotificationQuery.Vehicle, made of a required id, three optional strings and an
 * optional notificationSettings object handled by TripRangeAdapter. fromJson walks the keys with
 * selectName and stores each one in its local through a nested if chain for indices 0 to 4. It
 * builds the Vehicle when an index outside that range comes back. toJson writes the five keys in
 * FIELD_NAMES order with the same adapters.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.VehicleNotificationQuery.NotificationSettings;
import app.graphql.VehicleNotificationQuery.Vehicle;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes VehicleNotificationQuery.Vehicle. Its notificationSettings field is delegated
 * to TripRangeAdapter.
 */
public final class VehicleDetailsAdapter implements Adapter<Vehicle> {
    public static final VehicleDetailsAdapter INSTANCE = new VehicleDetailsAdapter();
    /**
     * Positions here are the indices tested in fromJson: 0 is id, 1 nickname, 2 meid, 3 model and
     * 4 notificationSettings. Changing the order means changing the branches and toJson together.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "nickname", "meid", "model", "notificationSettings");

    private VehicleDetailsAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public Vehicle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        NotificationSettings notificationSettings2 = null;
        while (true) {
            // The deepest branch, reached only when the index is none of 0 to 4, is the exit. For
            // {"id":"v1","model":"X"} the indices are 0 and 3, then the exit, giving Vehicle("v1",
            // null, null, "X", null).
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            if (fieldIndex != 4) {
                                // Only id goes through Intrinsics.checkNotNull. nickname, meid, model and
                                // notificationSettings stay null when absent.
                                Intrinsics.checkNotNull(str);
                                return new Vehicle(str, str2, str3, str4, notificationSettings2);
                            }
                            // NullableAdapter accepts a JSON null for notificationSettings and
                            // leaves the field null. An object is parsed by TripRangeAdapter,
                            // which itself requires tripStart and tripStop.
                            notificationSettings2 = (NotificationSettings) new NullableAdapter<>(new ObjectAdapter<>(TripRangeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                        } else {
                            str4 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        str3 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                // id uses Adapters.StringAdapter while the other strings use Adapters.NullableStringAdapter. toJson keeps the same
                // split, and reading and writing must stay paired.
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, Vehicle value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("id");
        Adapters.StringAdapter.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.name("nickname");
        // One NullableStringAdapter serves nickname, meid and model, so a null among them is
        // written as JSON null and its key stays present.
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getNickname());
        responseWriter.name("meid");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getMeid());
        responseWriter.name("model");
        scalarAdapter.toJson(responseWriter, customScalarAdapters, value.getModel());
        responseWriter.name("notificationSettings");
        // Same wrapping as in fromJson, so written settings read back through TripRangeAdapter.
        new NullableAdapter<>(new ObjectAdapter<>(TripRangeAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getNotificationSettings());
    }
}
