/*
 * Serializes SendLoginSmsMutation variables as JSON. toJson writes only the phone field, as a
 * string. fromJson throws IllegalStateException on every call after its null checks, so this
 * adapter can only write.
 */
package app.graphql.adapter;

import app.graphql.SendLoginSmsMutation;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PhoneInputAdapter implements Adapter<SendLoginSmsMutation> {
    public static final PhoneInputAdapter INSTANCE = new PhoneInputAdapter();


    private PhoneInputAdapter() {
    }

    @Override
    public SendLoginSmsMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SendLoginSmsMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        // Only the name/value pair is written; toJson neither begins nor ends an object itself.
        writer.name("phone");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPhone());

    }

}
