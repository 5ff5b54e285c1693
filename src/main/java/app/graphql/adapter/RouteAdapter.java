/*
 * Converts a route object of VehicleDetailsQuery between JSON and VehicleDetailsQuery.Route. The
 * route has an optional id, an optional main string and an optional list of speed limit ranges.
 * fromJson dispatches on the index selectName returns and leaves unseen fields null, and
 * SpeedLimitIndexAdapter parses the list elements. toJson writes all three names, emitting JSON
 * null for missing values.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * none of id, main or speedLimitIndex goes through Intrinsics.checkNotNull, so a Route may be built with any of them
 * null.
 */
public final class RouteAdapter implements Adapter<VehicleDetailsQuery.Route> {
    public static final RouteAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private RouteAdapter() {
    }

    static {
        RouteAdapter routeAdapter = new RouteAdapter();
        INSTANCE = routeAdapter;
        // Positions here decide the branches in fromJson: 0 id, 1 main, 2 speedLimitIndex.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "main", "speedLimitIndex"});
    }

    @Override
    public VehicleDetailsQuery.Route fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String main = null;
        // Holds SpeedLimitIndex objects or null entries once read, and stays null if
        // "speedLimitIndex" is absent or JSON null.
        List list = null;
        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            // The nested ifs test 0 first, then 1, then 2. Anything else, including the
            // end-of-object result, returns the Route built from whatever has been read.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        return new VehicleDetailsQuery.Route(id, main, list);
                    }
                    // this nested wrapping around SpeedLimitIndexAdapter must stay identical to
                    // the one in toJson(), or the read and write shapes diverge.
                    list = (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(SpeedLimitIndexAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                } else {
                    main = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Route value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // id and main are handled by Adapters.NullableStringAdapter here, not Adapters.StringAdapter as in the single-field adapters; fromJson()
        // uses Adapters.NullableStringAdapter too.
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("main");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getMain());
        writer.name("speedLimitIndex");
        // All three names are written even when values are null, so a Route with every field null
        // becomes "id":null,"main":null,"speedLimitIndex":null.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(SpeedLimitIndexAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getSpeedLimitIndex());
    }
}
