package app.graphql.adapter;

import app.graphql.PlaceQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton adapter for a place geofence. Decoding needs all six fields, and none of them may be
 * null.
 */
public final class GeofenceAdapter implements x0.b_2<PlaceQuery.Place2> {
    public static final GeofenceAdapter INSTANCE = new GeofenceAdapter();

    /**
     * The case numbers in the read switch follow this order. Reordering or inserting a name means
     * renumbering the switch and keeping the write order in step.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "address", "name", "latitude", "longitude", "radius"});

    private GeofenceAdapter() {
    }

    @Override
    public PlaceQuery.Place2 b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Double radius = null;
        Double longitude = null;
        Double latitude = null;
        String name = null;
        String address = null;
        String id = null;

        while(true) {
            // Any index outside 0 to 5 ends the object. If a field index comes back twice, the
            // later value overwrites the earlier one.
            switch(reader.S0(FIELD_NAMES)) {
                case 0:
                    id = x0.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    address = x0.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    name = x0.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    latitude = x0.d_2.c.b(reader, customScalarAdapters);
                    break;
                case 4:
                    longitude = x0.d_2.c.b(reader, customScalarAdapters);
                    break;
                case 5:
                    radius = x0.d_2.c.b(reader, customScalarAdapters);
                    break;
                default:
                    // Every field is checked before the object is built. A missing id, address,
                    // name, latitude, longitude or radius fails with NullPointerException instead
                    // of producing a partial place.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(address);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(latitude);
                    // Unboxing happens only after the check, so the constructor always receives
                    // primitive doubles.
                    double latitudeValue = latitude;
                    Intrinsics.checkNotNull(longitude);
                    double longitudeValue = longitude;
                    Intrinsics.checkNotNull(radius);
                    double radiusValue = radius;
                    return new PlaceQuery.Place2(id, address, name, latitudeValue, longitudeValue, radiusValue);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, PlaceQuery.Place2 value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("address");
        x0.d_2.a.a(writer, customScalarAdapters, value.getAddress());
        writer.f1("name");
        x0.d_2.a.a(writer, customScalarAdapters, value.getName());
        writer.f1("latitude");
        x0.d_2.c.a(writer, customScalarAdapters, value.getLatitude());
        writer.f1("longitude");
        x0.d_2.c.a(writer, customScalarAdapters, value.getLongitude());
        writer.f1("radius");
        x0.d_2.c.a(writer, customScalarAdapters, value.getRadius());
    }
}
