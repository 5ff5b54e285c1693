/*
 * Parses and writes FinalTrialDataQuery.CurrentUser, which has an optional "id" and an optional
 * nested "driver" delegated to AccountAdapter. The read loop matches CurrentUserAdapter but builds
 * a different query's type. Results 0 and 1 fill id and driver2, and any other result returns the
 * object immediately. There are no null checks, so missing keys simply leave nulls.
 */
package app.graphql.adapter;

import app.graphql.FinalTrialDataQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class VehicleDriverAdapter implements Adapter<FinalTrialDataQuery.CurrentUser> {
    public static final VehicleDriverAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private VehicleDriverAdapter() {
    }

    static {
        VehicleDriverAdapter vehicleDriverAdapter = new VehicleDriverAdapter();
        INSTANCE = vehicleDriverAdapter;
        // selectName returns the list index: 0 is "id", 1 is "driver".
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "driver"});
    }

    @Override
    public FinalTrialDataQuery.CurrentUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        FinalTrialDataQuery.Driver driver2 = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // Any result besides 0 or 1 ends the object. For example, {"id":"u1"} returns
                // CurrentUser("u1", null).
                if (selectName != 1) {
                    return new FinalTrialDataQuery.CurrentUser(id, driver2);
                }
                // NullableAdapter handles JSON null. Otherwise ObjectAdapter opens the nested
                // object and AccountAdapter reads its fields.
                driver2 = new NullableAdapter<>(new ObjectAdapter<>(AccountAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Nullable string adapter, so a JSON null id is accepted.
                id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FinalTrialDataQuery.CurrentUser value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("driver");
        // A null driver is written as JSON null, so both keys always appear in the output.
        new NullableAdapter<>(new ObjectAdapter<>(AccountAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
