/*
 * Converts one speed-limit range, made of a startIndex, a stopIndex and a style, between JSON and
 * TripDetailsQuery.SpeedLimitIndex. fromJson keeps whichever of the three keys arrive, in any
 * order, and leaves the rest null. toJson writes all three keys every time, with null where the
 * value has none. Both methods handle only the object's fields, so the caller opens and closes the
 * object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.TripDetailsQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * @see TripDetailsQuery.SpeedLimitIndex
 */
public final class TripDetailsSpeedLimitIndexAdapter implements Adapter<TripDetailsQuery.SpeedLimitIndex> {

    public static final TripDetailsSpeedLimitIndexAdapter INSTANCE = new TripDetailsSpeedLimitIndexAdapter();

    /**
     * The index of each name is its case in fromJson: startIndex is 0, stopIndex is 1 and style is
     * 2.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
            "startIndex",
            "stopIndex",
            "style"
    });

    private TripDetailsSpeedLimitIndexAdapter() {
    }

    @Override
    public TripDetailsQuery.SpeedLimitIndex fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These checks throw on a null reader or adapter set before any JSON is read.
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer startIndex = null;
        Integer stopIndex = null;
        String style = null;

        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    startIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    stopIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    style = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Reached once selectName reports no further listed name. For example,
                    // {"startIndex":3} gives (3, null, null).
                    return new TripDetailsQuery.SpeedLimitIndex(startIndex, stopIndex, style);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripDetailsQuery.SpeedLimitIndex value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("startIndex");
        // One nullable int adapter writes both index fields, so either index may be written as
        // JSON null.
        NullableAdapter<Integer> scalarAdapter = Adapters.NullableIntAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getStartIndex());
        writer.name("stopIndex");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getStopIndex());
        writer.name("style");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStyle());
    }
}
