/*
 * Converts a vehicle's start point between JSON and VehicleDetailsQuery.StartPoint: an optional
 * id, an optional timestamp and an optional location. The timestamp goes through the adapter that
 * the CustomScalarAdapters argument registers for the datetime scalar. The location goes through
 * VehicleLocationAdapter inside a buffered ObjectAdapter and a NullableAdapter. fromJson gathers
 * the three values until selectName reports the object's end, and toJson writes them back in key
 * order.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import app.graphql.schema.DatetimeScalarType;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class VehicleDetailsStartPointAdapter implements Adapter<VehicleDetailsQuery.StartPoint> {
    public static final VehicleDetailsStartPointAdapter INSTANCE = new VehicleDetailsStartPointAdapter();
    private static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id", "timestamp", "location");

    private VehicleDetailsStartPointAdapter() {
    }

    @Override
    public VehicleDetailsQuery.StartPoint fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The locals are declared in a different order from the keys; the constructor below takes
        // id, timestamp and location, which matches RESPONSE_KEYS.
        VehicleDetailsQuery.Location location = null;
        String str = null;
        Date date = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index == 0) {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // The cast to Date relies on the registered datetime adapter producing a
                // java.util.Date; JSON null gives a null timestamp without calling it.
                date = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                return new VehicleDetailsQuery.StartPoint(str, date, location);
            } else {
                // With the buffered flag set to true, ObjectAdapter reads the whole location
                // object before calling VehicleLocationAdapter, which lets that adapter rewind
                // within it.
                location = (VehicleDetailsQuery.Location) new NullableAdapter<>(new ObjectAdapter<>(VehicleLocationAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.StartPoint value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("timestamp");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getTimestamp());
        writer.name("location");
        // Writing also goes through the buffered wrapper, and a null location is written as JSON
        // null.
        new NullableAdapter<>(new ObjectAdapter<>(VehicleLocationAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
    }
}
