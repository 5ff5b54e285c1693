/*
 * Converts UnactivatedCredentialType to and from its GraphQL string form. fromJson reads one
 * string token and resolves it through the type's companion fromRawValue, and toJson writes
 * getRawValue back as a string. The adapter keeps no state, so the single INSTANCE is shared.
 */
package app.graphql.schema.adapter;

import app.graphql.schema.UnactivatedCredentialType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes UnactivatedCredentialType as its raw GraphQL name; a name this client does not know reads as
 * UNKNOWN__.
 */
public final class TypeEnumAdapter implements Adapter<UnactivatedCredentialType> {
    public static final TypeEnumAdapter INSTANCE = new TypeEnumAdapter();

    private TypeEnumAdapter() {
    }

    @Override
    public UnactivatedCredentialType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The reader must be positioned on a string token, because nextString consumes exactly one
        // value.
        return UnactivatedCredentialType.companion.fromRawValue(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UnactivatedCredentialType value) throws IOException {
        writer.value(value.getRawValue());
    }
}
