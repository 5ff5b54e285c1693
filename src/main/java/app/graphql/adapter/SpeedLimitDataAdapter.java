/*
 * Reads and writes LocatedEntityHolder.SpeedLimitData: nullable id and main strings, plus
 * speedLimitIndex, a nullable array of nullable objects handled by RangeAdapter. fromJson branches
 * on the index from selectName and stops at the first one outside 0 to 2. toJson writes the three
 * keys in list order, with one nullable string adapter for both strings. No field is checked, so
 * an empty object reads as a SpeedLimitData with three nulls.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class SpeedLimitDataAdapter implements Adapter<LocatedEntityHolder.SpeedLimitData> {
    public static final SpeedLimitDataAdapter INSTANCE = new SpeedLimitDataAdapter();

    /**
     * Positions 0, 1 and 2 select id, main and speedLimitIndex in fromJson. Reordering this list
     * changes which field each value lands in.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "main", "speedLimitIndex"});

    private SpeedLimitDataAdapter() {
    }

    @Override
    public LocatedEntityHolder.SpeedLimitData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String main = null;
        List speedLimitIndex = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    // Any index other than 0, 1 or 2 ends the loop, and the object is built from
                    // what was read.
                    if (i != 2)
                        break;
                    // Null can come at two levels: the whole speedLimitIndex, or a single element.
                    // For example, an array of one object followed by null gives a two-element
                    // list whose second entry is null.
                    speedLimitIndex = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(RangeAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    continue;
                }
                main = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new LocatedEntityHolder.SpeedLimitData(id, main, speedLimitIndex);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.SpeedLimitData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        NullableAdapter<String> adapter = Adapters.NullableStringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("main");
        adapter.toJson(writer, customScalarAdapters, value.getMain());
        writer.name("speedLimitIndex");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(RangeAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getSpeedLimitIndex());
    }
}
