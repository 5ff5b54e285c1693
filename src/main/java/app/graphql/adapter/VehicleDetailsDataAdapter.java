/*
 * Maps VehicleDetailsQuery's top-level data object, whose single field is "currentUser", to
 * VehicleDetailsQuery.Data and back. The user object is delegated to
 * VehicleDetailsCurrentUserAdapter through a NullableAdapter over an unbuffered ObjectAdapter.
 * That pair lets JSON null become a null user and otherwise enters the object's braces before
 * delegating. fromJson reads until no listed field remains; toJson writes the one field.
 */
package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsDataAdapter implements com.apollographql.apollo3.api.Adapter<VehicleDetailsQuery.Data> {
    public static final VehicleDetailsDataAdapter INSTANCE = new VehicleDetailsDataAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private VehicleDetailsDataAdapter() {
    }

    @Override
    public VehicleDetailsQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No check follows, so a response without currentUser, or with JSON null for it, still
        // yields Data with a null user.
        VehicleDetailsQuery.CurrentUser currentUser = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // The false flag means no buffering, so the nested adapter reads the user's fields
                // in one pass from the stream.
                currentUser = (VehicleDetailsQuery.CurrentUser) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleDetailsCurrentUserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Any non-zero index ends the loop, because "currentUser" is the only listed name.
                return new VehicleDetailsQuery.Data(currentUser);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("currentUser");
        // A null user is written as JSON null; otherwise VehicleDetailsCurrentUserAdapter writes
        // the user's fields inside braces opened by ObjectAdapter.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleDetailsCurrentUserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
