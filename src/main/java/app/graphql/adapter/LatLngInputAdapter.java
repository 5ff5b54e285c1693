package app.graphql.adapter;

import app.graphql.ReverseGeocodingQuery;

import java.io.IOException;

/**
 * Writes the ReverseGeocodingQuery variables; reading is unsupported.
 */
public final class LatLngInputAdapter implements x0.b_2<ReverseGeocodingQuery> {
    public static final LatLngInputAdapter INSTANCE = new LatLngInputAdapter();

    private LatLngInputAdapter() {
    }

    @Override
    public ReverseGeocodingQuery b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ReverseGeocodingQuery value) throws IOException {
        writer.f1("lat");
        // One adapter instance serves both coordinates. lat is always written before lng, and both
        // keys are always written.
        x0.b_2<Double> adapter = x0.d_2.c;
        adapter.a(writer, customScalarAdapters, value.getLat());
        writer.f1("lng");
        adapter.a(writer, customScalarAdapters, value.getLng());
    }
}
