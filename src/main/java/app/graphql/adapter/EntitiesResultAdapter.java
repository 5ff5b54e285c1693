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
 * Reads and writes the trips result of FinalTrialDataQuery. Its only field is a list of entities,
 * each decoded by ScoringEntityAdapter.
 */
public final class EntitiesResultAdapter implements b_2<FinalTrialDataQuery.Trips> {
    public static final EntitiesResultAdapter INSTANCE = new EntitiesResultAdapter();

    private static final List<String> ENTITIES_FIELD = o_2.d("entities");

    private EntitiesResultAdapter() { }

    @Override
    public FinalTrialDataQuery.Trips b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        List<FinalTrialDataQuery.Entity> entities = null;

        // A missing "entities" key leaves the list null. A repeated one keeps the last list read.
        while (reader.S0(ENTITIES_FIELD) == 0) {
            entities = (List<FinalTrialDataQuery.Entity>) d_2.b(d_2.a(d_2.b(d_2.d(ScoringEntityAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
        }

        return new FinalTrialDataQuery.Trips(entities);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FinalTrialDataQuery.Trips value) throws IOException {
        writer.f1("entities");
        // The wrapping matches the one used in b.
        d_2.b(d_2.a(d_2.b(d_2.d(ScoringEntityAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getEntities());
    }
}
