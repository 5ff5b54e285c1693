package app.graphql.adapter;

import app.graphql.UpdatePlaceMutation;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes UpdatePlaceMutation.UpdatePlace. The constructor is private, so INSTANCE is the
 * only instance.
 */
public final class SavedPlaceAdapter implements x0.b_2<UpdatePlaceMutation.UpdatePlace> {
    public static final SavedPlaceAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        SavedPlaceAdapter savedPlaceAdapter = new SavedPlaceAdapter();
        INSTANCE = savedPlaceAdapter;
        // A name's position in this list is its branch index in b(): id=0, address=1, name=2,
        // latitude=3, longitude=4, radius=5. Reordering or inserting a name shifts every branch
        // after it.
        FIELD_NAMES = k5.o_2.l(new String[]{"id", "address", "name", "latitude", "longitude", "radius"});
    }

    private SavedPlaceAdapter() {
    }

    @Override
    public UpdatePlaceMutation.UpdatePlace b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        Double latitude = null;
        Double longitude = null;
        Double radius = null;
        String id = null;
        String address = null;
        String name = null;
        while (true) {
            // If a field appears twice, the later value overwrites the earlier one. Any index
            // outside 0..5 ends the object.
            int index = reader.S0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    x5.l_2.b(id);
                                    x5.l_2.b(address);
                                    x5.l_2.b(name);
                                    x5.l_2.b(latitude);
                                    // UpdatePlace takes primitive doubles, so latitude, longitude
                                    // and radius are unboxed here. A field that was never read is
                                    // still null, so construction fails instead of returning a
                                    // partial place.
                                    double latitudeValue = latitude.doubleValue();
                                    x5.l_2.b(longitude);
                                    double longitudeValue = longitude.doubleValue();
                                    x5.l_2.b(radius);
                                    return new UpdatePlaceMutation.UpdatePlace(id, address, name, latitudeValue, longitudeValue, radius.doubleValue());
                                }
                                x0.b_2<Double> doubleAdapter = x0.d_2.c;
                                radius = doubleAdapter.b(reader, customScalarAdapters);
                            } else {
                                x0.b_2<Double> doubleAdapter2 = x0.d_2.c;
                                longitude = doubleAdapter2.b(reader, customScalarAdapters);
                            }
                        } else {
                            x0.b_2<Double> doubleAdapter3 = x0.d_2.c;
                            latitude = doubleAdapter3.b(reader, customScalarAdapters);
                        }
                    } else {
                        x0.b_2<String> stringAdapter = x0.d_2.a;
                        name = stringAdapter.b(reader, customScalarAdapters);
                    }
                } else {
                    x0.b_2<String> stringAdapter2 = x0.d_2.a;
                    address = stringAdapter2.b(reader, customScalarAdapters);
                }
            } else {
                x0.b_2<String> stringAdapter3 = x0.d_2.a;
                id = stringAdapter3.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, UpdatePlaceMutation.UpdatePlace value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        // Keys are written in FIELD_NAMES order, each name just before its value.
        writer.f1("id");
        x0.b_2<String> stringAdapter = x0.d_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("address");
        stringAdapter.a(writer, customScalarAdapters, value.getAddress());
        writer.f1("name");
        stringAdapter.a(writer, customScalarAdapters, value.getName());
        writer.f1("latitude");
        x0.b_2<Double> doubleAdapter = x0.d_2.c;
        doubleAdapter.a(writer, customScalarAdapters, value.getLatitude());
        writer.f1("longitude");
        doubleAdapter.a(writer, customScalarAdapters, value.getLongitude());
        writer.f1("radius");
        doubleAdapter.a(writer, customScalarAdapters, value.getRadius());
    }
}
