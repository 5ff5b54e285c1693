package app.graphql.schema.adapter;

import app.graphql.schema.PointTypeEnum;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes PointTypeEnum as its raw GraphQL name; a name this client does not know reads as
 * UNKNOWN__.
 */
public final class PointTypeEnumAdapter implements Adapter<PointTypeEnum> {
    public static final PointTypeEnumAdapter INSTANCE = new PointTypeEnumAdapter();

    private PointTypeEnumAdapter() {
    }

    @Override
    public PointTypeEnum fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return PointTypeEnum.Companion.fromRawValue(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PointTypeEnum value) throws IOException {
        writer.value(value.getRawValue());
    }
}
