/*
 * Builds ReverseGeocodingQuery.ReverseGeocoding from an object that carries "__typename" plus the
 * fields of an address fragment. fromJson makes two passes. The first pass collects __typename;
 * then the reader is rewound so AddressFragmentAdapter can read the same object from its start.
 * The rewind depends on a buffered object, which ReverseGeocodingAdapter provides by passing true
 * to ObjectAdapter. toJson writes __typename and then lets the fragment adapter add its fields to
 * the same object.
 */
package app.graphql.adapter;

import app.graphql.ReverseGeocodingQuery;
import app.graphql.fragment.AddressFragmentAdapter;
import com.obromex.dravora.fragment.AddressFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class GeocodingResultAdapter implements com.apollographql.apollo3.api.Adapter<ReverseGeocodingQuery.ReverseGeocoding> {
    public static final GeocodingResultAdapter INSTANCE = new GeocodingResultAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    private GeocodingResultAdapter() {
    }

    @Override
    public ReverseGeocodingQuery.ReverseGeocoding fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String strFromJson = null;
        // The loop ends at the first result other than 0, that is, once no __typename remains.
        // Other fields are skipped on this pass and picked up by the fragment adapter after the
        // rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            strFromJson = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Go back over the object so the fragment adapter reads its own fields
        reader.rewind();
        AddressFragment addressFragmentFromJson = AddressFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // The check runs only after the fragment has been read, so a missing __typename fails
        // after both passes are done.
        Intrinsics.checkNotNull(strFromJson);
        return new ReverseGeocodingQuery.ReverseGeocoding(strFromJson, addressFragmentFromJson);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ReverseGeocodingQuery.ReverseGeocoding value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        // No field name is written first. The fragment's fields go straight into the current
        // object, next to __typename.
        AddressFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getAddressFragment());
    }
}
