/*
 * Reads and writes UpdatePlaceMutation.UpdatePlace, a place with three required strings and three
 * required doubles. fromJson() loops over selectName() and stores each value by its FIELD_NAMES
 * index. On the first index outside 0..5 it checks every field for null, unboxes the doubles and
 * builds the result. toJson() writes all six keys in list order; the id key is filled from
 * getPlaceId(), so the JSON name and the getter name differ.
 */
package app.graphql.adapter;

import app.graphql.UpdatePlaceMutation;
import java.io.IOException;
import java.util.List;

public final class SavedPlaceAdapter implements com.apollographql.apollo3.api.Adapter<UpdatePlaceMutation.UpdatePlace> {
    /**
     * Shared instance; the class holds no state between calls.
     */
    public static final SavedPlaceAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        SavedPlaceAdapter savedPlaceAdapter = new SavedPlaceAdapter();
        INSTANCE = savedPlaceAdapter;
        // A name's position in this list is its branch index in fromJson(): id=0, address=1, name=2,
        // latitude=3, longitude=4, radius=5. Reordering or inserting a name shifts every branch
        // after it.
        FIELD_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "address", "name", "latitude", "longitude", "radius"});
    }

    private SavedPlaceAdapter() {
    }

    @Override
    public UpdatePlaceMutation.UpdatePlace fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All six start null. The doubles are boxed so that null can mark a field never seen,
        // which the checks before construction turn into a thrown error.
        Double latitude = null;
        Double longitude = null;
        Double radius = null;
        String id = null;
        String address = null;
        String name = null;
        while (true) {
            // The nested tests route index 0 to the outermost else and index 5 to the innermost
            // fall-through; for example, input keys radius then id give indices 5 then 0.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // The checks run in field order, so with both name and radius
                                    // missing, the failure comes from name. No range check is
                                    // made, so any double, including 0.0, passes.
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(address);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(name);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(latitude);
                                    // Unboxing happens only after each check, so doubleValue() is
                                    // never called on null.
                                    double latitudeValue = latitude.doubleValue();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(longitude);
                                    double longitudeValue = longitude.doubleValue();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(radius);
                                    // Argument order is id, address, name, latitude, longitude,
                                    // radius, the same order as FIELD_NAMES.
                                    return new UpdatePlaceMutation.UpdatePlace(id, address, name, latitudeValue, longitudeValue, radius.doubleValue());
                                }
                                com.apollographql.apollo3.api.Adapter<Double> doubleAdapter = com.apollographql.apollo3.api.Adapters.DoubleAdapter;
                                // DoubleAdapter is the non-null adapter, in line with the null
                                // checks made before construction.
                                radius = doubleAdapter.fromJson(reader, customScalarAdapters);
                            } else {
                                com.apollographql.apollo3.api.Adapter<Double> doubleAdapter2 = com.apollographql.apollo3.api.Adapters.DoubleAdapter;
                                longitude = doubleAdapter2.fromJson(reader, customScalarAdapters);
                            }
                        } else {
                            com.apollographql.apollo3.api.Adapter<Double> doubleAdapter3 = com.apollographql.apollo3.api.Adapters.DoubleAdapter;
                            latitude = doubleAdapter3.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        com.apollographql.apollo3.api.Adapter<String> stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
                        // A repeated key such as name overwrites its earlier value, so only the
                        // last one reaches the constructor.
                        name = stringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    com.apollographql.apollo3.api.Adapter<String> stringAdapter2 = com.apollographql.apollo3.api.Adapters.StringAdapter;
                    address = stringAdapter2.fromJson(reader, customScalarAdapters);
                }
            } else {
                com.apollographql.apollo3.api.Adapter<String> stringAdapter3 = com.apollographql.apollo3.api.Adapters.StringAdapter;
                id = stringAdapter3.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, UpdatePlaceMutation.UpdatePlace value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // One StringAdapter serves id, address and name, and one DoubleAdapter serves the three
        // numbers; keys go out in FIELD_NAMES order.
        com.apollographql.apollo3.api.Adapter<String> stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getPlaceId());
        writer.name("address");
        stringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("latitude");
        com.apollographql.apollo3.api.Adapter<Double> doubleAdapter = com.apollographql.apollo3.api.Adapters.DoubleAdapter;
        doubleAdapter.toJson(writer, customScalarAdapters, value.getLatitude());
        writer.name("longitude");
        doubleAdapter.toJson(writer, customScalarAdapters, value.getLongitude());
        writer.name("radius");
        doubleAdapter.toJson(writer, customScalarAdapters, value.getRadius());
    }
}
