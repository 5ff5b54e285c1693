package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.TripsQuery.Address;
import app.graphql.TripsQuery.Location;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes TripsQuery.Location, whose only key is address.
 */
public final class AddressAdapter implements Adapter<Location> {
    public static final AddressAdapter INSTANCE = new AddressAdapter();
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf( "address");

    private AddressAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public Location fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Address address2 = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            // Address is wrapped with ObjectAdapter and true, not with ObjectAdapter and false as most nested
            // objects here are. toJson must use the same wrapping.
            address2 = (Address) new NullableAdapter<>(new ObjectAdapter<>(TypedAddressAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        // address2 stays null when the key is absent and is passed to Location without going
        // through Intrinsics.checkNotNull.
        return new Location(address2);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, Location value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        responseWriter.name("address");
        new NullableAdapter<>(new ObjectAdapter<>(TypedAddressAdapter.INSTANCE, true)).toJson(responseWriter, customScalarAdapters, value.getAddress());
    }
}
