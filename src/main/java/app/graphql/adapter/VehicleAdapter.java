/*
 * Decodes a stop point of TripsQuery, an id and a nested location, and encodes it back. fromJson
 * loops over selectName until it gets a result other than 0 or 1, and toJson writes id then
 * location. The location is wrapped so that JSON null gives a null location and the nested braces
 * are handled outside AddressAdapter.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.TripsQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a TripsQuery.StopPoint: an id through Adapters.NullableStringAdapter and a location decoded by
 * AddressAdapter.
 */
public final class VehicleAdapter implements Adapter<TripsQuery.StopPoint> {
    public static final VehicleAdapter INSTANCE = new VehicleAdapter();

    /**
     * Index 0 is id and 1 is location in fromJson's tests.
     */
    private static final List<String> VEHICLE_FIELDS = CollectionsKt.listOf(new String[]{
            "id",
            "location"
    });

    private VehicleAdapter() {}

    @Override
    public TripsQuery.StopPoint fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        TripsQuery.Location location = null;

        while (true) {
            int field = reader.selectName(VEHICLE_FIELDS);
            if (field == 0) {
                id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }

            // Any selectName result other than 0 or 1 ends the object. Keys never seen leave their
            // field null, and a repeated key keeps its last value.
            if (field != 1) {
                return new TripsQuery.StopPoint(id, location);
            }

            // Only index 1 reaches here. The unbuffered ObjectAdapter opens and closes the
            // location object while AddressAdapter reads its fields.
            location = (TripsQuery.Location) new NullableAdapter<>(new ObjectAdapter<>(AddressAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.StopPoint value) throws IOException {
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());

        writer.name("location");
        // This mirrors the wrapping in fromJson, so a null location is written as JSON null.
        new NullableAdapter<>(new ObjectAdapter<>(AddressAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getLocation());
    }
}
