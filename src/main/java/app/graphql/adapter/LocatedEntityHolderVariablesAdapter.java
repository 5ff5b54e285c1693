/*
 * Serialises a LocatedEntityHolder as operation variables. toJson emits only its "id", as a
 * non-nullable string. fromJson throws on every call, with the message that an input type was used
 * in output position.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.LocatedEntityHolder;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;

/**
 * Input-only adapter that writes just the "id" of LocatedEntityHolder; reading always throws.
 */
public final class LocatedEntityHolderVariablesAdapter implements Adapter<LocatedEntityHolder> {
    public static final LocatedEntityHolderVariablesAdapter INSTANCE = new LocatedEntityHolderVariablesAdapter();

    private LocatedEntityHolderVariablesAdapter() {
    }

    @Override
    public LocatedEntityHolder fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The null checks above run first. A null reader or a null customScalarAdapters therefore
        // raises their exception instead of this IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // No other property of the value is written, so "id" is the whole output.
        writer.name("id");
        // StringAdapter is used rather than the nullable variant, so the id is written as a
        // required string.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
