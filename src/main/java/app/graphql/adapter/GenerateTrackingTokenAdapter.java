/*
 * Converts the token-generation result of TrackingTokenQuery between JSON and
 * GenerateTrackingToken, whose only field is the nullable string "token". fromJson reads names
 * until one outside RESPONSE_NAMES turns up and then builds the object. toJson writes that single
 * name back.
 */
package app.graphql.adapter;

import app.graphql.TrackingTokenQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the tracking token object: its token.
 */
public final class GenerateTrackingTokenAdapter implements Adapter<TrackingTokenQuery.GenerateTrackingToken> {
    public static final GenerateTrackingTokenAdapter INSTANCE = new GenerateTrackingTokenAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("token");

    private GenerateTrackingTokenAdapter() {
    }

    @Override
    public TrackingTokenQuery.GenerateTrackingToken fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String token = null;
        while (true) {
            // Index 0 is the only name this method recognises. Any other result returns, so a
            // response with no "token" yields a GenerateTrackingToken that holds null.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    token = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new TrackingTokenQuery.GenerateTrackingToken(token);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackingTokenQuery.GenerateTrackingToken value) throws IOException {
        // Only the name and its value are written. This method does not open an enclosing object
        // itself.
        writer.name("token");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getToken());
    }
}
