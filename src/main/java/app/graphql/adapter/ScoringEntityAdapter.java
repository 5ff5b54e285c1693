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
 * Reads and writes one trip entity of FinalTrialDataQuery. Every field starts null and is set only
 * when its key is read, so any of them can end up null.
 */
public final class ScoringEntityAdapter implements b_2<FinalTrialDataQuery.Entity> {
    public static final ScoringEntityAdapter INSTANCE = new ScoringEntityAdapter();

    /**
     * The switch cases in b follow positions in this list, so 0 is "id" and 6 is "callUsageCount".
     * Reorder the list and the cases together.
     */
    private static final List<String> SCORING_FIELDS = o_2.l(new String[]{
            "id",
            "speedingDistance",
            "harshBrakingCount",
            "distance",
            "duration",
            "phoneUsageCount",
            "callUsageCount"
    });

    private ScoringEntityAdapter() { }

    @Override
    public FinalTrialDataQuery.Entity b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        String id = null;
        Double speedingDistance = null;
        Integer harshBrakingCount = null;
        Double distance = null;
        Double duration = null;
        Integer phoneUsageCount = null;
        Integer callUsageCount = null;

        while (true) {
            // A key seen twice keeps its last value. Any S0 result outside 0 to 6 goes to default,
            // the only way out of the loop.
            switch (reader.S0(SCORING_FIELDS)) {
                case 0: id = d_2.i.b(reader, customScalarAdapters);
                    break;
                // speedingDistance, distance and duration share d_2.j and are Double. The three
                // counts share d_2.k and are Integer.
                case 1: speedingDistance = d_2.j.b(reader, customScalarAdapters);
                    break;
                case 2: harshBrakingCount = d_2.k.b(reader, customScalarAdapters);
                    break;
                case 3: distance = d_2.j.b(reader, customScalarAdapters);
                    break;
                case 4: duration = d_2.j.b(reader, customScalarAdapters);
                    break;
                case 5: phoneUsageCount = d_2.k.b(reader, customScalarAdapters);
                    break;
                case 6: callUsageCount = d_2.k.b(reader, customScalarAdapters);
                    break;
                default:
                    return new FinalTrialDataQuery.Entity(
                            id,
                            speedingDistance,
                            harshBrakingCount,
                            distance,
                            duration,
                            phoneUsageCount,
                            callUsageCount
                    );
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, FinalTrialDataQuery.Entity value) throws IOException {
        writer.f1("id");
        d_2.i.a(writer, customScalarAdapters, value.getId());

        writer.f1("speedingDistance");
        d_2.j.a(writer, customScalarAdapters, value.getSpeedingDistance());

        writer.f1("harshBrakingCount");
        d_2.k.a(writer, customScalarAdapters, value.getHarshBrakingCount());

        writer.f1("distance");
        d_2.j.a(writer, customScalarAdapters, value.getDistance());

        writer.f1("duration");
        d_2.j.a(writer, customScalarAdapters, value.getDuration());

        writer.f1("phoneUsageCount");
        d_2.k.a(writer, customScalarAdapters, value.getPhoneUsageCount());

        writer.f1("callUsageCount");
        d_2.k.a(writer, customScalarAdapters, value.getCallUsageCount());
    }
}
