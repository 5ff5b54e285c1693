/*
 * Serializes an UpdateProfileMutation value into JSON variables, writing email, name and phone
 * only when each one is wrapped in Optional.Present, while reading throws. The adapter has no
 * state and is shared through INSTANCE.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.UpdateProfileMutation;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.PresentAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;

public final class ContactInfoInputAdapter implements Adapter<UpdateProfileMutation> {
    public static final ContactInfoInputAdapter INSTANCE = new ContactInfoInputAdapter();

    private ContactInfoInputAdapter() {
    }

    @Override
    public UpdateProfileMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Any attempt to decode this type fails here, after the argument checks, so this adapter
        // can only write.
        throw new IllegalStateException("Input type used in output position");
    }

    /**
     * Emits bare name/value pairs without opening or closing an object, so the caller must already
     * have an object open on the writer. An absent field leaves no key at all, while
     * Optional.Present(null) goes through NullableStringAdapter and writes "name": null, so unset
     * and explicitly null values give different JSON.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateProfileMutation value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only fields that were set are written
        if (value.getEmail() instanceof Optional.Present) {
            writer.name("email");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getEmail());
        }
        if (value.getName() instanceof Optional.Present) {
            writer.name("name");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getName());
        }
        if (value.getPhone() instanceof Optional.Present) {
            writer.name("phone");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getPhone());
        }
    }
}
