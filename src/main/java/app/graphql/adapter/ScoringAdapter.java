/*
 * Converts one scoring entry with two optional integer fields, days and discountEstimate. fromJson
 * fills them key by key until no listed key remains and then builds Scoring. toJson writes both
 * keys, writing each null as JSON null.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleScoringQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps one scoring entry of a vehicle.
 */
public final class ScoringAdapter implements Adapter<VehicleScoringQuery.Scoring> {
    public static final ScoringAdapter INSTANCE = new ScoringAdapter();

    /**
     * Index 0 is days and index 1 is discountEstimate. The switch cases in fromJson rely on this
     * order.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"days", "discountEstimate"});

    private ScoringAdapter() {
    }

    @Override
    public VehicleScoringQuery.Scoring fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Boxed so that an absent or null count stays null rather than becoming 0.
        Integer days = null;
        Integer discountEstimate = null;
        while (true) {
            // Keys may arrive in either order, and a repeated key keeps its last value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    days = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    discountEstimate = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Neither field is required, so an empty object {} yields Scoring(null, null).
                    return new VehicleScoringQuery.Scoring(days, discountEstimate);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleScoringQuery.Scoring value) throws IOException {
        writer.name("days");
        // NullableIntAdapter writes null as JSON null, so both keys always appear in the output.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getDays());
        writer.name("discountEstimate");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getDiscountEstimate());
    }
}
