package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.FinalTrialDataQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the xgScoring object of FinalTrialDataQuery. Its one field, discountEstimate,
 * is a String read through d_2.i.
 */
public final class DiscountEstimateAdapter implements b_2<FinalTrialDataQuery.XgScoring> {
    public static final DiscountEstimateAdapter INSTANCE = new DiscountEstimateAdapter();

    private static final List<String> DISCOUNT_FIELD = o_2.d("discountEstimate");

    private DiscountEstimateAdapter() { }

    @Override
    public FinalTrialDataQuery.XgScoring b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String discountEstimate = null;

        // Ends at the first S0 result other than 0. Without the key discountEstimate stays null,
        // and a repeated key keeps the last value.
        while (reader.S0(DISCOUNT_FIELD) == 0) {
            discountEstimate = d_2.i.b(reader, customScalarAdapters);
        }

        return new FinalTrialDataQuery.XgScoring(discountEstimate);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FinalTrialDataQuery.XgScoring value) throws IOException {
        writer.f1("discountEstimate");
        d_2.i.a(writer, customScalarAdapters, value.getDiscountEstimate());
    }
}
