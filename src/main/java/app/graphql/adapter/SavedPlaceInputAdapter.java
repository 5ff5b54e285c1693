package app.graphql.adapter;

import app.graphql.UpdatePlaceMutation;
import java.io.IOException;

/**
 * Writes the variables of UpdatePlaceMutation; it never reads them.
 */
public final class SavedPlaceInputAdapter implements x0.b_2<UpdatePlaceMutation> {
    public static final SavedPlaceInputAdapter INSTANCE = new SavedPlaceInputAdapter();

    private SavedPlaceInputAdapter() {
    }

    @Override
    public UpdatePlaceMutation b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Always throws, so this type can only be written.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, UpdatePlaceMutation value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        // id is written with the same adapter SavedPlaceAdapter uses for its strings; the other
        // fields use a different one.
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("address");
        x0.G_2<String> nullableStringAdapter = x0.d_2.i;
        nullableStringAdapter.a(writer, customScalarAdapters, value.getAddress());
        writer.f1("name");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getName());
        // The variable keys are lat and lon, while the response object uses latitude and
        // longitude. Keep both spellings.
        writer.f1("lat");
        x0.G_2<Double> nullableDoubleAdapter = x0.d_2.j;
        nullableDoubleAdapter.a(writer, customScalarAdapters, value.getLat());
        writer.f1("lon");
        nullableDoubleAdapter.a(writer, customScalarAdapters, value.getLon());
        writer.f1("radius");
        nullableDoubleAdapter.a(writer, customScalarAdapters, value.getRadius());
    }
}
