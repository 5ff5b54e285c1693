package app.graphql.adapter;

import app.graphql.ReverseGeocodingQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Top-level data for the reverse-geocoding query, with one reverseGeocoding field.
 */
public final class ReverseGeocodingAdapter implements x0.b_2<ReverseGeocodingQuery.ReverseGeocodingData> {
    public static final ReverseGeocodingAdapter INSTANCE = new ReverseGeocodingAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("reverseGeocoding");

    private ReverseGeocodingAdapter() {
    }

    @Override
    public ReverseGeocodingQuery.ReverseGeocodingData b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ReverseGeocodingQuery.ReverseGeocoding reverseGeocoding = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                // GeocodingResultAdapter re-reads this same object for its address fragment. The
                // wrapper here passes true, unlike the false-flag form used for plain nested
                // objects in the other adapters.
                reverseGeocoding = (ReverseGeocodingQuery.ReverseGeocoding) x0.d_2.b(x0.d_2.c(GeocodingResultAdapter.INSTANCE, true)).b(reader, customScalarAdapters);
            } else {
                return new ReverseGeocodingQuery.ReverseGeocodingData(reverseGeocoding);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ReverseGeocodingQuery.ReverseGeocodingData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("reverseGeocoding");
        // Writing uses the same wrapped adapter with the same true flag as reading.
        x0.d_2.b(x0.d_2.c(GeocodingResultAdapter.INSTANCE, true)).a(writer, customScalarAdapters, value.getReverseGeocoding());
    }
}
