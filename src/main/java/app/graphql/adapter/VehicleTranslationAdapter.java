/*
 * Reads the single text field of a VehicleDetailsQuery translation object and writes it back;
 * selectName passes over any other names in the object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleDetailsQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps a decline reason text in VehicleDetailsQuery.
 */
public final class VehicleTranslationAdapter implements Adapter<VehicleDetailsQuery.Translation> {
    public static final VehicleTranslationAdapter INSTANCE = new VehicleTranslationAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("text");

    private VehicleTranslationAdapter() {
    }

    @Override
    public VehicleDetailsQuery.Translation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Remains null if the object has no text name, because the constructor below is reached
        // anyway.
        String text = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Non-nullable StringAdapter: a JSON null here makes the read fail, where
                    // NullableStringAdapter would return null.
                    text = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new VehicleDetailsQuery.Translation(text);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Translation value) throws IOException {
        // Writes just this one name and value; the surrounding object comes from the caller.
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getText());
    }
}
