/*
 * Decodes the trips object of FinalTrialDataQuery, a list of entities, and encodes it back. Each
 * element goes to ScoringEntityAdapter through a chain of wrappers that lets both the list and
 * each element be JSON null. Reading and writing build the same chain, so what toJson writes has
 * the shape that fromJson reads.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.FinalTrialDataQuery;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class EntitiesResultAdapter implements Adapter<FinalTrialDataQuery.Trips> {
    public static final EntitiesResultAdapter INSTANCE = new EntitiesResultAdapter();

    private static final List<String> ENTITIES_FIELD = CollectionsKt.listOf("entities");

    private EntitiesResultAdapter() { }

    @Override
    public FinalTrialDataQuery.Trips fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List<FinalTrialDataQuery.Entity> entities = null;

        while (reader.selectName(ENTITIES_FIELD) == 0) {
            // From the outside in, NullableAdapter gives null for a null list, ListAdapter walks
            // the array, the inner NullableAdapter allows null elements, and ObjectAdapter opens
            // and closes each element object around ScoringEntityAdapter. A missing key leaves
            // entities null, and a repeated one keeps the last list.
            entities = (List<FinalTrialDataQuery.Entity>) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ScoringEntityAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }

        return new FinalTrialDataQuery.Trips(entities);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FinalTrialDataQuery.Trips value) throws IOException {
        writer.name("entities");
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(ScoringEntityAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getEntities());
    }
}
