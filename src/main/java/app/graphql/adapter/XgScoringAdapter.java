/*
 * Decodes the primary vehicle of FinalTrialDataQuery, whose only field is xgScoring, and encodes
 * it back. The nested object is read and written by DiscountEstimateAdapter through a
 * NullableAdapter and an unbuffered ObjectAdapter. toJson always writes the key.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.FinalTrialDataQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class XgScoringAdapter implements Adapter<FinalTrialDataQuery.PrimaryVehicle> {
    public static final XgScoringAdapter INSTANCE = new XgScoringAdapter();

    private static final List<String> XG_SCORING_FIELD = CollectionsKt.listOf("xgScoring");

    private XgScoringAdapter() { }

    @Override
    public FinalTrialDataQuery.PrimaryVehicle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        FinalTrialDataQuery.XgScoring xgScoring = null;

        // Loops while selectName returns 0. A repeated key keeps the last value, and a missing one leaves
        // xgScoring null.
        while (reader.selectName(XG_SCORING_FIELD) == 0) {
            // NullableAdapter returns null for a JSON null value. Otherwise ObjectAdapter opens
            // the nested object, lets DiscountEstimateAdapter read discountEstimate, and closes
            // it.
            xgScoring = (FinalTrialDataQuery.XgScoring) new NullableAdapter<>(new ObjectAdapter<>(DiscountEstimateAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        return new FinalTrialDataQuery.PrimaryVehicle(xgScoring);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FinalTrialDataQuery.PrimaryVehicle value) throws IOException {
        writer.name("xgScoring");
        // This uses the same wrapper chain as fromJson, so a null xgScoring is written as JSON
        // null.
        new NullableAdapter<>(new ObjectAdapter<>(DiscountEstimateAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getXgScoring());
    }
}
