/*
 * Converts VehicleDrivingStatus to and from its GraphQL string form. fromJson reads a single
 * string token and maps it through the companion's fromRawValue, and toJson writes the raw value
 * back. It holds no state, so the private constructor leaves INSTANCE as the only adapter.
 */
package app.graphql.schema.adapter;

import com.obromex.dravora.type.VehicleDrivingStatus;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes VehicleDrivingStatus as its raw GraphQL name; a name this client does not know reads as
 * UNKNOWN__.
 */
public final class VehicleDrivingStatusAdapter implements Adapter<VehicleDrivingStatus> {
    public static final VehicleDrivingStatusAdapter INSTANCE = new VehicleDrivingStatusAdapter();

    private VehicleDrivingStatusAdapter() {
    }

    @Override
    public VehicleDrivingStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return VehicleDrivingStatus.Companion.fromRawValue(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDrivingStatus value) throws IOException {
        // value must not be null, because getRawValue is called on it directly.
        writer.value(value.getRawValue());
    }
}
