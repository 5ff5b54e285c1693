/*
 * Reads and writes LocatedEntityHolder.RangeModel: two nullable integers, startIndex and
 * stopIndex, and a nullable string, style. fromJson() stores each value by its index in
 * FIELD_NAMES and returns on the first index outside 0..2, passing null for anything absent.
 * toJson() writes all three keys in list order, writing null where the model holds null.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;

public final class RangeAdapter implements com.apollographql.apollo3.api.Adapter<LocatedEntityHolder.RangeModel> {
    /**
     * The one instance; the class keeps no per-object fields, so sharing it across calls carries
     * no state.
     */
    public static final RangeAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        RangeAdapter rangeAdapter = new RangeAdapter();
        INSTANCE = rangeAdapter;
        // In fromJson(): startIndex=0, stopIndex=1, style=2. The constructor takes them in this order,
        // not in the order the locals are declared.
        FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"startIndex", "stopIndex", "style"});
    }

    private RangeAdapter() {
    }

    @Override
    public LocatedEntityHolder.RangeModel fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Boxed types, so a missing or JSON-null key reaches the model as null; nothing is checked
        // before construction.
        String style = null;
        Integer startIndex = null;
        Integer stopIndex = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // For the input {"style":"x","startIndex":3}, the indices come as 2 then 0, giving
            // RangeModel(3, null, "x") once a non-matching index ends the loop.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return new LocatedEntityHolder.RangeModel(startIndex, stopIndex, style);
                    }
                    com.apollographql.apollo3.api.NullableAdapter<String> nullableStringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
                    style = nullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    com.apollographql.apollo3.api.NullableAdapter<Integer> nullableIntAdapter = com.apollographql.apollo3.api.Adapters.NullableIntAdapter;
                    // stopIndex is read with NullableIntAdapter like startIndex, so a JSON null is
                    // stored as null.
                    stopIndex = nullableIntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                com.apollographql.apollo3.api.NullableAdapter<Integer> nullableIntAdapter2 = com.apollographql.apollo3.api.Adapters.NullableIntAdapter;
                startIndex = nullableIntAdapter2.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.RangeModel value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("startIndex");
        // Writes startIndex, stopIndex and style in FIELD_NAMES order; the nullable adapters write
        // null model values as JSON null.
        com.apollographql.apollo3.api.NullableAdapter<Integer> nullableIntAdapter = com.apollographql.apollo3.api.Adapters.NullableIntAdapter;
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.getStartIndex());
        writer.name("stopIndex");
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.getStopIndex());
        writer.name("style");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getStyle());
    }
}
