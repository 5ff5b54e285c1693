package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.FinalTrialDataQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the xgScoring object of FinalTrialDataQuery. Its one field, discountEstimate,
 * is a String read through Adapters.NullableStringAdapter.
 */
public final class DiscountEstimateAdapter implements Adapter<FinalTrialDataQuery.XgScoring> {
    public static final DiscountEstimateAdapter INSTANCE = new DiscountEstimateAdapter();

    private static final List<String> DISCOUNT_FIELD = CollectionsKt.listOf("discountEstimate");

    private DiscountEstimateAdapter() { }

    @Override
    public FinalTrialDataQuery.XgScoring fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String discountEstimate = null;

        // Ends at the first selectName result other than 0. Without the key discountEstimate stays null,
        // and a repeated key keeps the last value.
        while (reader.selectName(DISCOUNT_FIELD) == 0) {
            discountEstimate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }

        return new FinalTrialDataQuery.XgScoring(discountEstimate);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FinalTrialDataQuery.XgScoring value) throws IOException {
        writer.name("discountEstimate");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDiscountEstimate());
    }
}
