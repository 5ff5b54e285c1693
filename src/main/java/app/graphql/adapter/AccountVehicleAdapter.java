/*
 * Converts the vehicle entries of AccountQuery between JSON and AccountQuery.Vehicle. fromJson
 * collects id, vin and policy from selectName matches against RESPONSE_FIELDS and hands a present
 * policy object to PolicyAdapter. It returns once an index outside 0..2 arrives. toJson writes the
 * three fields back in the same order, using the same adapter for each field.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.AccountQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

/**
 * A vehicle with a required "id", an optional "vin", and an optional nested "policy" read by
 * PolicyAdapter.
 */
public final class AccountVehicleAdapter implements Adapter<AccountQuery.Vehicle> {
    public static final AccountVehicleAdapter INSTANCE = new AccountVehicleAdapter();

    /**
     * Positions 0, 1 and 2 are the values tested in fromJson. toJson uses its own literal names,
     * so both places must change together.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "vin", "policy"});

    private AccountVehicleAdapter() {
    }

    @Override
    public AccountQuery.Vehicle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // str holds id and str2 holds vin. Both start null, so a vehicle with no id key reaches
        // the later check with a null str and fails there.
        String str = null;
        String str2 = null;
        AccountQuery.Policy policy = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                // "id" goes through Adapters.StringAdapter and "vin" through Adapters.NullableStringAdapter, and the writer keeps the same
                // pairing for each field.
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                str2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 2) {
                    // Only "id" is checked. A null policy is kept, but a policy that is present
                    // yet lacks "id" or "number" throws inside PolicyAdapter.
                    Intrinsics.checkNotNull(str);
                    return new AccountQuery.Vehicle(str, str2, policy);
                }
                // NullableAdapter returns null for a JSON null before ObjectAdapter would begin an
                // object, so "policy": null ends up as a null policy.
                policy = (AccountQuery.Policy) new NullableAdapter<>(new ObjectAdapter<>(PolicyAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AccountQuery.Vehicle value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The fields are written in the same order as RESPONSE_FIELDS. A null vin or policy is
        // written as JSON null rather than being left out.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("vin");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getVin());
        writer.name("policy");
        new NullableAdapter<>(new ObjectAdapter<>(PolicyAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPolicy());
    }
}
