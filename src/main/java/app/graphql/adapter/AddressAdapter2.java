package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.fragment.AddressFragmentAdapter;
import com.obromex.dravora.VehicleDetailsQuery;
import com.obromex.dravora.fragment.AddressFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * An address whose fields come from AddressFragment, alongside a required "__typename".
 */
public final class AddressAdapter2 implements b_2<VehicleDetailsQuery.Address1> {
    public static final AddressAdapter2 INSTANCE = new AddressAdapter2();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("__typename");

    private AddressAdapter2() {
    }

    @Override
    public VehicleDetailsQuery.Address1 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only "__typename" is collected here; the fragment fields are left to
        // AddressFragmentAdapter.
        while (reader.S0(RESPONSE_FIELDS) == 0) {
            str = d_2.a.b(reader, customScalarAdapters);
        }
        // The fragment reads its fields from the same object
        reader.Y0();
        AddressFragment addressFragmentRead = AddressFragmentAdapter.INSTANCE.b(reader, customScalarAdapters);
        // The null check comes after the fragment read, so a missing "__typename" throws only once
        // the fragment has been decoded.
        Intrinsics.checkNotNull(str);
        return new VehicleDetailsQuery.Address1(str, addressFragmentRead);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, VehicleDetailsQuery.Address1 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("__typename");
        d_2.a.a(writer, customScalarAdapters, value.get__typename());
        // No key is written first: the fragment's fields go into the same object as "__typename".
        AddressFragmentAdapter.INSTANCE.a(writer, customScalarAdapters, value.getAddressFragment());
    }
}
