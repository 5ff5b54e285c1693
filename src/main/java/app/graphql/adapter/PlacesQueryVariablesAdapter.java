/*
 * Writes the page and perPage variables of PlacesQuery as two nullable integer entries inside an
 * object the caller has opened. fromJson always throws IllegalStateException, so the adapter only
 * serves outgoing requests.
 */
package app.graphql.adapter;

import app.graphql.PlacesQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PlacesQueryVariablesAdapter implements Adapter<PlacesQuery> {
    public static final PlacesQueryVariablesAdapter INSTANCE = new PlacesQueryVariablesAdapter();

    private PlacesQueryVariablesAdapter() {
    }

    @Override
    public PlacesQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlacesQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("page");
        // One NullableIntAdapter serves both entries, and a null from getPage or getPerPage
        // becomes a JSON null. So both keys always appear: page 2 with perPage unset writes page 2
        // and perPage null.
        NullableAdapter<Integer> adapter = Adapters.NullableIntAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getPage());
        writer.name("perPage");
        adapter.toJson(writer, customScalarAdapters, value.getPerPage());
    }
}
