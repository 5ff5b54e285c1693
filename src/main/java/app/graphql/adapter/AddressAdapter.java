package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.TripsQuery.Address2;
import app.graphql.TripsQuery.Location2;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes TripsQuery.Location2, whose only key is address.
 */
public final class AddressAdapter implements Adapter<Location2> {
    public static final AddressAdapter INSTANCE = new AddressAdapter();
    private static final List<String> FIELD_NAMES = o_2.d( "address");

    private AddressAdapter() {
    }

    @Override // x0.Adapter
    public Location2 fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Address2 address2 = null;
        while (reader.S0(FIELD_NAMES) == 0) {
            // Address2 is wrapped with Adapters.c and true, not with Adapters.d as most nested
            // objects here are. toJson must use the same wrapping.
            address2 = (Address2) Adapters.b(Adapters.c(TypedAddressAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        // address2 stays null when the key is absent and is passed to Location2 without going
        // through Intrinsics.b.
        return new Location2(address2);
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, Location2 value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("address");
        Adapters.b(Adapters.c(TypedAddressAdapter.INSTANCE, true)).toJson(responseWriter, customScalarAdapters, value.getAddress());
    }
}
