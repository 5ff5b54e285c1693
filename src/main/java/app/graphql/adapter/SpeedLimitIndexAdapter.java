/*
 * Converts one speed limit range of VehicleDetailsQuery between JSON and
 * VehicleDetailsQuery.SpeedLimitIndex. A range has optional startIndex and stopIndex integers and
 * an optional style string. RouteAdapter reaches this adapter through ObjectAdapter inside a list,
 * so fromJson sees only the fields of one element. No field is required and unseen fields stay
 * null, while toJson writes all three names.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * The one INSTANCE is shared by every list element RouteAdapter parses. Each fromJson call keeps
 * its values in locals.
 */
public final class SpeedLimitIndexAdapter implements Adapter<VehicleDetailsQuery.SpeedLimitIndex> {
    public static final SpeedLimitIndexAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private SpeedLimitIndexAdapter() {
    }

    static {
        SpeedLimitIndexAdapter speedLimitIndexAdapter = new SpeedLimitIndexAdapter();
        INSTANCE = speedLimitIndexAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"startIndex", "stopIndex", "style"});
    }

    @Override
    public VehicleDetailsQuery.SpeedLimitIndex fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Locals start null, so a field missing from the element yields null. For example,
        // {"startIndex":3,"stopIndex":8} yields SpeedLimitIndex(3, 8, null).
        Integer startIndex = null;
        Integer stopIndex = null;
        String style = null;
        while (true) {
            // indices follow RESPONSE_NAMES (0 startIndex, 1 stopIndex, 2 style); both Integer
            // fields use Adapters.NullableIntAdapter, so a mismatched reorder would swap them without any error.
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                startIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                stopIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any result other than 0, 1 or 2, including the end-of-object result, returns the
                // range built so far.
                if (fieldIndex != 2) {
                    return new VehicleDetailsQuery.SpeedLimitIndex(startIndex, stopIndex, style);
                }
                style = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.SpeedLimitIndex value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("startIndex");
        // Both integer fields share this adapter and are written before style, in RESPONSE_NAMES
        // order. Null values appear as JSON null.
        NullableAdapter<Integer> scalarAdapter = Adapters.NullableIntAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getStartIndex());
        writer.name("stopIndex");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getStopIndex());
        writer.name("style");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStyle());
    }
}
