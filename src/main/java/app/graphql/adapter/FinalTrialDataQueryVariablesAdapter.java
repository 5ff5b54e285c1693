/*
 * Serializes the page and perPage variables of a FinalTrialDataQuery for the request and refuses
 * to parse them. Both are written as name and value pairs into an object that the caller has
 * already opened.
 */
package app.graphql.adapter;

import app.graphql.FinalTrialDataQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables $page and $perPage of FinalTrialDataQuery.
 */
public final class FinalTrialDataQueryVariablesAdapter implements Adapter<FinalTrialDataQuery> {
    /**
     * Stateless singleton behind a private constructor.
     */
    public static final FinalTrialDataQueryVariablesAdapter INSTANCE = new FinalTrialDataQueryVariablesAdapter();

    private FinalTrialDataQueryVariablesAdapter() {
    }

    @Override
    public FinalTrialDataQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // This adapter only writes, so every read attempt fails.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FinalTrialDataQuery value) throws IOException {
        writer.name("page");
        // NullableIntAdapter writes a null page as JSON null rather than leaving the key out, and
        // perPage below works the same way.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPage());
        writer.name("perPage");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
    }
}
