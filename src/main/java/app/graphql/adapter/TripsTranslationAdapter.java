/*
 * Converts a translation object holding one text string between JSON and TripsQuery.Translation.
 */
package app.graphql.adapter;

import app.graphql.TripsQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps a decline reason text in TripsQuery.
 */
public final class TripsTranslationAdapter implements Adapter<TripsQuery.Translation> {
    public static final TripsTranslationAdapter INSTANCE = new TripsTranslationAdapter();

    /**
     * With a single name, selectName gives 0 for text, and any other result ends the read.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("text");

    private TripsTranslationAdapter() {
    }

    @Override
    public TripsQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String text = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // StringAdapter reads a non-null string. A repeated text key keeps its last
                    // value.
                    text = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // If text never arrived, null is passed to the constructor.
                    return new TripsQuery.Translation(text);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery.Translation value) throws IOException {
        // The caller opens and closes the object; only the text pair is written here.
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
