/*
 * Reads and writes CurrentUserRegistrationDataQuery.Data. The nested currentUser object goes to
 * PostalCodeDataAdapter through a NullableAdapter and an unbuffered ObjectAdapter. fromJson reads
 * the key that toJson writes, and both build the same wrapper chain.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserRegistrationDataQuery;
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

/**
 * Top-level data of CurrentUserRegistrationDataQuery. It uses the same key, currentUser, as
 * AccountCredentialsDataAdapter, but the nested object carries only postalCode.
 */
public final class CurrentUserPostalDataAdapter implements Adapter<CurrentUserRegistrationDataQuery.Data> {
    public static final CurrentUserPostalDataAdapter INSTANCE = new CurrentUserPostalDataAdapter();

    /**
     * With only one name listed, selectName yields 0 for currentUser, and any other result ends
     * reading.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currentUser");

    private CurrentUserPostalDataAdapter() {
    }

    @Override
    public CurrentUserRegistrationDataQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CurrentUserRegistrationDataQuery.CurrentUser currentUser = null;
        // A missing currentUser key and a JSON null end in the same state, a null currentUser, and
        // Data cannot tell the two apart. If the key repeats, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            currentUser = new NullableAdapter<>(new ObjectAdapter<>(PostalCodeDataAdapter.INSTANCE, false))
                    .fromJson(reader, customScalarAdapters);
        }
        return new CurrentUserRegistrationDataQuery.Data(currentUser);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserRegistrationDataQuery.Data value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("currentUser");
        // A null currentUser is written as a JSON null; the key is not left out.
        new NullableAdapter<>(new ObjectAdapter<>(PostalCodeDataAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
