/*
 * Converts the trial status enum to and from its GraphQL string form. fromJson reads one string
 * token and looks it up through the enum's companion, and toJson writes the enum's raw value back
 * as a string. The adapter keeps no state, so one shared INSTANCE serves every caller.
 */
package app.graphql.schema.adapter;

import app.graphql.schema.TrialStatusEnum;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes TrialStatusEnum as its raw GraphQL name; a name this client does not know reads as
 * UNKNOWN__.
 */
public final class TrialStatusEnumAdapter implements Adapter<TrialStatusEnum> {
    public static final TrialStatusEnumAdapter INSTANCE = new TrialStatusEnumAdapter();

    private TrialStatusEnumAdapter() {
    }

    @Override
    public TrialStatusEnum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return TrialStatusEnum.Companion.fromRawValue(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrialStatusEnum value) throws IOException {
        // value must not be null, because getRawValue is called on it with no check.
        writer.value(value.getRawValue());
    }
}
