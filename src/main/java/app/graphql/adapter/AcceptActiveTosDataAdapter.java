/*
 * Converts the data of the acceptActiveTos mutation between JSON and AcceptActiveTosMutation.Data,
 * which holds one nullable field. fromJson loops over the object's fields and passes the
 * acceptActiveTos value to ProfileAdapter through a nullable object wrapper. toJson writes that
 * field back through the same kind of wrapper. The constructor is private, so the shared INSTANCE
 * is the only instance.
 */
package app.graphql.adapter;

import app.graphql.AcceptActiveTosMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class AcceptActiveTosDataAdapter implements Adapter<AcceptActiveTosMutation.Data> {
    public static final AcceptActiveTosDataAdapter INSTANCE = new AcceptActiveTosDataAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("acceptActiveTos");

    private AcceptActiveTosDataAdapter() {
    }

    @Override
    public AcceptActiveTosMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        AcceptActiveTosMutation.AcceptActiveTos aca = null;
        // Neither method opens or closes the enclosing JSON object, so the reader must already be
        // inside it. The loop keeps going while the next listed field is index 0. If the field
        // repeats, the last value wins; if it is absent, the result holds null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            aca = (AcceptActiveTosMutation.AcceptActiveTos) new NullableAdapter<>(new ObjectAdapter<>(ProfileAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new AcceptActiveTosMutation.Data(aca);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AcceptActiveTosMutation.Data value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("acceptActiveTos");
        // A null getAcceptActiveTos() is written as JSON null; otherwise the object wrapper opens
        // the braces around the fields that ProfileAdapter writes.
        new NullableAdapter<>(new ObjectAdapter<>(ProfileAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAcceptActiveTos());
    }
}
