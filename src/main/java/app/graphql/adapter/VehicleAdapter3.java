package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.AccountQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * A vehicle with a required "id", an optional "vin", and an optional nested "policy" read by
 * PolicyAdapter.
 */
public final class VehicleAdapter3 implements b_2<AccountQuery.Vehicle2> {
    public static final VehicleAdapter3 INSTANCE = new VehicleAdapter3();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "vin", "policy"});

    private VehicleAdapter3() {
    }

    @Override
    public AccountQuery.Vehicle2 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        AccountQuery.Policy policy = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                // "id" goes through d_2.a and "vin" through d_2.i, and the writer keeps the same
                // pairing for each field.
                str = d_2.a.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                str2 = d_2.i.b(reader, customScalarAdapters);
            } else {
                if (iSelectName != 2) {
                    // Only "id" is checked. A null policy is kept, but a policy that is present
                    // yet lacks "id" or "number" throws inside PolicyAdapter.
                    Intrinsics.checkNotNull(str);
                    return new AccountQuery.Vehicle2(str, str2, policy);
                }
                policy = (AccountQuery.Policy) d_2.b(d_2.d(PolicyAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, AccountQuery.Vehicle2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("vin");
        d_2.i.a(writer, customScalarAdapters, value.getVin());
        writer.f1("policy");
        d_2.b(d_2.d(PolicyAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPolicy());
    }
}
