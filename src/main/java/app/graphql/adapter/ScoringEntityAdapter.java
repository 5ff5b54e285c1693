/*
 * Decodes one trip entity of FinalTrialDataQuery, made of an id, three Double measures and three
 * Integer counts, and encodes it back. fromJson walks the keys of the current object with
 * selectName and fills one local per index until it gets a result outside 0 to 6. toJson writes
 * all seven keys in list order. The enclosing braces are left to the ObjectAdapter that
 * EntitiesResultAdapter wraps around INSTANCE.
 */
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

public final class ScoringEntityAdapter implements Adapter<FinalTrialDataQuery.Entity> {
    public static final ScoringEntityAdapter INSTANCE = new ScoringEntityAdapter();

    /**
     * Each name's position is its case number in fromJson: id 0, speedingDistance 1,
     * harshBrakingCount 2, distance 3, duration 4, phoneUsageCount 5, callUsageCount 6. Inserting
     * or reordering names without renumbering the cases puts values into the wrong fields.
     */
    private static final List<String> SCORING_FIELDS = CollectionsKt.listOf(new String[]{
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
    public FinalTrialDataQuery.Entity fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every local starts null, so any key absent from the JSON gives a null field. For
        // example, {"id":"a","distance":1.5} yields the selectName results 0, then 3, then one
        // outside the range, which returns Entity("a", null, null, 1.5, null, null, null).
        String id = null;
        Double speedingDistance = null;
        Integer harshBrakingCount = null;
        Double distance = null;
        Double duration = null;
        Integer phoneUsageCount = null;
        Integer callUsageCount = null;

        while (true) {
            // A key seen twice keeps its last value. Any selectName result outside 0 to 6 goes to default,
            // the only way out of the loop.
            switch (reader.selectName(SCORING_FIELDS)) {
                // Each Nullable adapter returns null for a JSON null value, so a key present as
                // null and an absent key give the same result.
                case 0: id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // speedingDistance, distance and duration share Adapters.NullableDoubleAdapter and are Double. The three
                // counts share Adapters.NullableIntAdapter and are Integer.
                case 1: speedingDistance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2: harshBrakingCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3: distance = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4: duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5: phoneUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6: callUsageCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The constructor arguments follow the order of the name list, not the order
                    // of keys in the JSON.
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
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FinalTrialDataQuery.Entity value) throws IOException {
        // Every field is written even when it is null, as JSON null, so the output always holds
        // all seven keys.
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());

        writer.name("speedingDistance");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getSpeedingDistance());

        writer.name("harshBrakingCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getHarshBrakingCount());

        writer.name("distance");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDistance());

        writer.name("duration");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDuration());

        writer.name("phoneUsageCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPhoneUsageCount());

        writer.name("callUsageCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getCallUsageCount());
    }
}
