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
 * Reads and writes the primaryVehicle of FinalTrialDataQuery. Its only field, xgScoring, is
 * decoded by DiscountEstimateAdapter.
 */
public final class XgScoringAdapter implements b_2<FinalTrialDataQuery.PrimaryVehicle> {
    public static final XgScoringAdapter INSTANCE = new XgScoringAdapter();

    private static final List<String> XG_SCORING_FIELD = o_2.d("xgScoring");

    private XgScoringAdapter() { }

    @Override
    public FinalTrialDataQuery.PrimaryVehicle b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        FinalTrialDataQuery.XgScoring xgScoring = null;

        // Loops while S0 returns 0. A repeated key keeps the last value, and a missing one leaves
        // xgScoring null.
        while (reader.S0(XG_SCORING_FIELD) == 0) {
            xgScoring = (FinalTrialDataQuery.XgScoring) d_2.b(d_2.d(DiscountEstimateAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }

        return new FinalTrialDataQuery.PrimaryVehicle(xgScoring);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FinalTrialDataQuery.PrimaryVehicle value) throws IOException {
        writer.f1("xgScoring");
        d_2.b(d_2.d(DiscountEstimateAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getXgScoring());
    }
}
