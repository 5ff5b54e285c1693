/*
 * Converts ReenrollRequestStatusEnum values to and from their raw GraphQL string form, with no
 * object wrapping.
 */
package app.graphql.schema.adapter;

import app.graphql.schema.ReenrollRequestStatusEnum;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes ReenrollRequestStatusEnum as its raw GraphQL name; a name this client does not know reads as
 * UNKNOWN__.
 */
public final class ReenrollRequestStatusEnumAdapter implements Adapter<ReenrollRequestStatusEnum> {
    public static final ReenrollRequestStatusEnumAdapter INSTANCE = new ReenrollRequestStatusEnumAdapter();

    private ReenrollRequestStatusEnumAdapter() {
    }

    @Override
    public ReenrollRequestStatusEnum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Reads one string token; the mapping from raw name to constant, including the fallback,
        // belongs to fromRawValue.
        return ReenrollRequestStatusEnum.Companion.fromRawValue(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReenrollRequestStatusEnum value) throws IOException {
        // Writes getRawValue as a plain JSON string value; the caller supplies any field name
        // before it.
        writer.value(value.getRawValue());
    }
}
