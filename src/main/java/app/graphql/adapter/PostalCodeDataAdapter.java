/*
 * Reads and writes CurrentUserRegistrationDataQuery.CurrentUser, whose only field is a nullable
 * postalCode string. CurrentUserPostalDataAdapter reaches it through an unbuffered ObjectAdapter
 * for the nested currentUser object. The shared INSTANCE keeps no state between calls.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserRegistrationDataQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class PostalCodeDataAdapter implements Adapter<CurrentUserRegistrationDataQuery.CurrentUser> {
    public static final PostalCodeDataAdapter INSTANCE = new PostalCodeDataAdapter();

    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("postalCode");

    private PostalCodeDataAdapter() {
    }

    @Override
    public CurrentUserRegistrationDataQuery.CurrentUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String postalCode = null;
        // Only index 0 keeps the loop going. If postalCode is missing or JSON null, the
        // CurrentUser is built with null, and if the key repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            postalCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new CurrentUserRegistrationDataQuery.CurrentUser(postalCode);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserRegistrationDataQuery.CurrentUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("postalCode");
        // A null postalCode is written as a JSON null, so the key stays present.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPostalCode());
    }
}
