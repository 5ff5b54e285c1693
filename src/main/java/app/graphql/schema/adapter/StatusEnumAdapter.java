/*
 * Converts between ResponseStatusEnum and the bare JSON string that names it; it stands alone,
 * with no object fields.
 */
package app.graphql.schema.adapter;

import app.graphql.schema.ResponseStatusEnum;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes ResponseStatusEnum as its raw GraphQL name; a name this client does not know reads as
 * UNKNOWN__.
 */
public final class StatusEnumAdapter implements Adapter<ResponseStatusEnum> {
    public static final StatusEnumAdapter INSTANCE = new StatusEnumAdapter();

    private StatusEnumAdapter() {
    }

    @Override
    public ResponseStatusEnum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Consumes exactly one string token from the reader and leaves the name-to-constant lookup
        // to fromRawValue.
        return ResponseStatusEnum.Companion.fromRawValue(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ResponseStatusEnum value) throws IOException {
        // Emits the constant's raw value as one JSON string; no name is written here, since the
        // caller writes it.
        writer.value(value.getRawValue());
    }
}
