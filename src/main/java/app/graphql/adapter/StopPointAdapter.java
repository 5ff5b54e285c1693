/*
 * Converts a stop point of TripDetailsQuery, an optional id and an optional location, between JSON
 * and TripDetailsQuery.StopPoint. fromJson dispatches on selectName's index and returns once it is
 * neither 0 nor 1. The location object goes to TripLocationAdapter through NullableAdapter and
 * ObjectAdapter. toJson writes both names, using JSON null for missing values.
 */
package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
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
import java.util.List;

/**
 * neither id nor location goes through Intrinsics.checkNotNull, so a StopPoint may be built with both null.
 */
public final class StopPointAdapter implements Adapter<TripDetailsQuery.StopPoint> {
    public static final StopPointAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private StopPointAdapter() {
    }

    static {
        StopPointAdapter stopPointAdapter = new StopPointAdapter();
        INSTANCE = stopPointAdapter;
        // Index 0 is id and index 1 is location, matching the nested ifs in fromJson.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "location"});
    }

    @Override
    public TripDetailsQuery.StopPoint fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        // Stays null if "location" is absent or JSON null.
        TripDetailsQuery.Location1 location1 = null;
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // Also reached at the end of the object. No null checks are made, so {} yields
                    // StopPoint(null, null).
                    return new TripDetailsQuery.StopPoint(id, location1);
                }
                // location uses new ObjectAdapter<>(..., true) rather than the new ObjectAdapter<>(..., false) form
                // seen elsewhere; toJson() uses the same ObjectAdapter wrapping, and the two must stay matched.
                location1 = (TripDetailsQuery.Location1) new NullableAdapter<>(new ObjectAdapter<>(TripLocationAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            } else {
                id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.StopPoint value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("location");
        // NullableAdapter writes "location":null for a missing location. Otherwise ObjectAdapter
        // opens the object and TripLocationAdapter writes its fields.
        new NullableAdapter<>(new ObjectAdapter<>(TripLocationAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
    }
}
