package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.GeofenceInput;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;

/**
 * Write-only: b always throws IllegalStateException, so this adapter cannot decode a response.
 */
public final class GeofenceInputAdapter implements b_2<GeofenceInput> {
    public static final GeofenceInputAdapter INSTANCE = new GeofenceInputAdapter();

    private GeofenceInputAdapter() { }

    @Override
    public GeofenceInput b(f_2 reader, t_2 customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, GeofenceInput value) throws IOException {
        writer.f1("address");
        d_2.a.a(writer, customScalarAdapters, value.getAddress());

        writer.f1("name");
        d_2.a.a(writer, customScalarAdapters, value.getName());

        writer.f1("lat");
        // lat, lon and radius share d_2.c, while address and name share d_2.a.
        d_2.c.a(writer, customScalarAdapters, value.getLat());

        writer.f1("lon");
        d_2.c.a(writer, customScalarAdapters, value.getLon());

        writer.f1("radius");
        d_2.c.a(writer, customScalarAdapters, value.getRadius());
    }
}
