/*
 * Writes the StartTrialMutation variables, postalCode then language, into an object the caller
 * opens, and throws IllegalStateException from every fromJson call.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.StartTrialMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;

public final class LocaleInputAdapter implements Adapter<StartTrialMutation> {
    public static final LocaleInputAdapter INSTANCE = new LocaleInputAdapter();

    private LocaleInputAdapter() {}

    @Override
    public StartTrialMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StartTrialMutation value) throws IOException {
        writer.name("postalCode");
        // postalCode uses the non-nullable StringAdapter. language goes through
        // NullableStringAdapter, so a null language is written as JSON null.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPostalCode());

        writer.name("language");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getLanguage());
    }
}
