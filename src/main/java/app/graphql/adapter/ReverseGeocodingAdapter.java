/*
 * Maps ReverseGeocodingQuery's top-level data object, with its single "reverseGeocoding" field, to
 * ReverseGeocodingData and back. The nested result is delegated to GeocodingResultAdapter through
 * a NullableAdapter over an ObjectAdapter. Here the ObjectAdapter has buffering turned on, because
 * GeocodingResultAdapter rewinds over the object to read its address fragment in a second pass. A
 * null or missing result leaves the field null.
 */
package app.graphql.adapter;

import app.graphql.ReverseGeocodingQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class ReverseGeocodingAdapter implements com.apollographql.apollo3.api.Adapter<ReverseGeocodingQuery.ReverseGeocodingData> {
    public static final ReverseGeocodingAdapter INSTANCE = new ReverseGeocodingAdapter();
    /**
     * This single name makes selectName return 0 for reverseGeocoding and end the loop for
     * anything else.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("reverseGeocoding");

    private ReverseGeocodingAdapter() {
    }

    @Override
    public ReverseGeocodingQuery.ReverseGeocodingData fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No null check follows, so a response without reverseGeocoding still yields
        // ReverseGeocodingData.
        ReverseGeocodingQuery.ReverseGeocoding reverseGeocoding = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // The true flag buffers the nested object so that the rewind in
                // GeocodingResultAdapter has something to go back over. That adapter's two-pass
                // read depends on this flag.
                reverseGeocoding = (ReverseGeocodingQuery.ReverseGeocoding) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(GeocodingResultAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            } else {
                return new ReverseGeocodingQuery.ReverseGeocodingData(reverseGeocoding);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, ReverseGeocodingQuery.ReverseGeocodingData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("reverseGeocoding");
        // Writing uses the same buffered pair, which keeps the adapter configuration identical in
        // both directions.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(GeocodingResultAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getReverseGeocoding());
    }
}
