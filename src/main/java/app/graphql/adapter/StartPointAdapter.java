/*
 * Converts TripDetailsQuery's StartPoint to and from JSON with two optional fields: an id string
 * and a location object handled by TripDetailsLocationAdapter. Neither field is checked for null,
 * so an input with neither key still yields a StartPoint with two nulls. toJson writes id and then
 * location with matching adapters.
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

public final class StartPointAdapter implements Adapter<TripDetailsQuery.StartPoint> {
    public static final StartPointAdapter INSTANCE = new StartPointAdapter();

    /**
     * Indexes 0 and 1 select id and location in the switch in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "location"});

    private StartPointAdapter() {
    }

    @Override
    public TripDetailsQuery.StartPoint fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String id = null;
        // Holds TripDetailsQuery.Location, a different type from the VehicleDetailsQuery location
        // types used elsewhere in this package.
        TripDetailsQuery.Location location = null;

loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // id uses Adapters.NullableStringAdapter, not the Adapters.StringAdapter used for ids in the other adapters here, and
                    // gets no Intrinsics.checkNotNull check.
                    id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // location is wrapped in NullableAdapter around an ObjectAdapter with the flag
                    // set to true, the same wrapping toJson uses.
                    location = (TripDetailsQuery.Location) new NullableAdapter<>(new ObjectAdapter<>(TripDetailsLocationAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break loop;
            }
        }

        return new TripDetailsQuery.StartPoint(id, location);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.StartPoint value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        // Both keys are written every time; a null id or location is written as JSON null by the
        // Nullable adapters.
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("location");
        new NullableAdapter<>(new ObjectAdapter<>(TripDetailsLocationAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
    }

}
