/*
 * Converts a stop point between JSON and LocatedEntityHolder.StopPoint by reading an id string and
 * a nested location object that LocationNodeAdapter decodes. Both fields may be null, so a
 * response missing either key still builds a StopPoint.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.LocatedEntityHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class LocatedEntityHolderStopPointAdapter implements Adapter<LocatedEntityHolder.StopPoint> {
    public static final LocatedEntityHolderStopPointAdapter INSTANCE = new LocatedEntityHolderStopPointAdapter();

    /**
     * Order matters: selectName returns a position in this list, so in fromJson index 0 means "id"
     * and index 1 means "location".
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "location"});

    private LocatedEntityHolderStopPointAdapter() {
    }

    @Override
    public LocatedEntityHolder.StopPoint fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        LocatedEntityHolder.LocationNode location = null;
        // Reads one key per pass. A repeated key overwrites the earlier value, and any result
        // other than 0 or 1 ends the read and builds the object from what was seen.
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    return new LocatedEntityHolder.StopPoint(str, location);
                }
                // The location is wrapped first in ObjectAdapter, which handles the nested
                // object's braces, then in NullableAdapter, so a JSON null gives a null location.
                // The ObjectAdapter flag is true here, while LocatedEntityHolderTripAdapter passes
                // false for its nested objects.
                location = (LocatedEntityHolder.LocationNode) new NullableAdapter<>(new ObjectAdapter<>(LocationNodeAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.StopPoint value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("location");
        new NullableAdapter<>(new ObjectAdapter<>(LocationNodeAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
    }
}
