/*
 * Converts DriverStatusQuery's currentUser object, with the fields "id" and "driver", to
 * DriverStatusQuery.CurrentUser and back. Neither field is checked. The driver object is read by
 * StatusItemAdapter through a NullableAdapter over an unbuffered ObjectAdapter. Construction
 * happens as soon as selectName reports that the object is exhausted. DriverStatusDataAdapter
 * reaches this adapter for its single currentUser field.
 */
package app.graphql.adapter;

import app.graphql.DriverStatusQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class UserWithDriverAdapter implements com.apollographql.apollo3.api.Adapter<DriverStatusQuery.CurrentUser> {
    public static final UserWithDriverAdapter INSTANCE = new UserWithDriverAdapter();
    /**
     * selectName returns 0 for id and 1 for driver, and a different result once no listed field is
     * left.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "driver");

    private UserWithDriverAdapter() {
    }

    @Override
    public DriverStatusQuery.CurrentUser fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Stays null when the driver field is absent or JSON null. The result is built with it
        // unchanged.
        DriverStatusQuery.Driver driver2 = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // id is read through com.apollographql.apollo3.api.Adapters.NullableStringAdapter rather than the com.apollographql.apollo3.api.Adapters.StringAdapter used for checked ids
                // elsewhere. It also has no null check, so a missing id reaches CurrentUser as
                // null.
                str = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName != 1) {
                return new DriverStatusQuery.CurrentUser(str, driver2);
            } else {
                // Entering and leaving the driver object's braces is done by ObjectAdapter, and
                // StatusItemAdapter only reads the fields inside.
                driver2 = (DriverStatusQuery.Driver) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(StatusItemAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DriverStatusQuery.CurrentUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("driver");
        // A null driver is written as JSON null; otherwise StatusItemAdapter writes its fields
        // inside braces opened by ObjectAdapter.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(StatusItemAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
