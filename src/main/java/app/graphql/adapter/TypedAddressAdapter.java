/*
 * Converts the address object inside TripsQuery between GraphQL JSON and TripsQuery.Address, the
 * same way AddressDataAdapter does for trip points: __typename by name, then the rest through
 * AddressFragmentAdapter on the same object.
 */
package app.graphql.adapter;

import app.graphql.fragment.AddressFragmentAdapter;
import app.graphql.TripsQuery;
import com.obromex.dravora.fragment.AddressFragment;

import java.io.IOException;
import java.util.List;

/**
 * Maps TripsQuery.Address as __typename plus an AddressFragment read from the same object.
 * The constructor is private, so INSTANCE is the only instance.
 */
public final class TypedAddressAdapter implements com.apollographql.apollo3.api.Adapter<TripsQuery.Address> {

    public static final TypedAddressAdapter INSTANCE = new TypedAddressAdapter();

    /**
     * __typename is the only name this adapter selects; the fragment's fields are read by
     * AddressFragmentAdapter after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    private TypedAddressAdapter() {
    }

    @Override
    public TripsQuery.Address fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Reads __typename while it is the next name; the loop ends at any other result, leaving
        // the remaining fields for the fragment read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Back to the object start so the fragment adapter can read it
        reader.rewind();
        AddressFragment addressFragment = AddressFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The null check comes after the fragment read, so a response without __typename is
        // rejected only once the fragment is parsed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new TripsQuery.Address(str, addressFragment);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, TripsQuery.Address value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // Writes the fragment's fields flat after __typename, into whatever object the caller has
        // open.
        AddressFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getAddressFragment());
    }
}
