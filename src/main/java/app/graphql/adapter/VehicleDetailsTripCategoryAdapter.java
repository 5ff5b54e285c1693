/*
 * Converts VehicleDetailsQuery.TripCategory to and from a JSON object with a required boolean
 * "default", an optional string "id" and a required string "name". fromJson accepts the fields in
 * any order by index. Once a result outside 0–2 ends the object, it checks the required pair and
 * unboxes the flag before building the category. toJson writes the three pairs back in list order.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.obromex.dravora.VehicleDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class VehicleDetailsTripCategoryAdapter implements Adapter<VehicleDetailsQuery.TripCategory> {
    public static final VehicleDetailsTripCategoryAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private VehicleDetailsTripCategoryAdapter() {
    }

    static {
        VehicleDetailsTripCategoryAdapter vehicleDetailsTripCategoryAdapter = new VehicleDetailsTripCategoryAdapter();
        INSTANCE = vehicleDetailsTripCategoryAdapter;
        // Index 0 is "default", 1 is "id" and 2 is "name". The constructor receives the values in
        // this same order.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"default", "id", "name"});
    }

    @Override
    public VehicleDetailsQuery.TripCategory fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Boxed so an absent "default" can be detected as null before it is unboxed.
        Boolean isDefault = null;
        String id = null;
        String name = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Any result other than 0–2 means the object is finished, and validation
                    // follows.
                    if (selectName != 2) {
                        // Required flag: throws if "default" never appeared, before booleanValue
                        // could fail on null.
                        Intrinsics.checkNotNull(isDefault);
                        boolean booleanValue = isDefault.booleanValue();
                        // name is required too; id is not checked because it is nullable. For
                        // example, {"name":"Work","default":true} returns TripCategory(true, null,
                        // "Work").
                        Intrinsics.checkNotNull(name);
                        return new VehicleDetailsQuery.TripCategory(booleanValue, id, name);
                    }
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // The nullable string adapter allows "id" to be JSON null.
                    id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                // Index 0 reads the flag with the non-null boolean adapter; a repeated key
                // overwrites it.
                isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VehicleDetailsQuery.TripCategory value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("default");
        // The primitive getter value is boxed back to Boolean for the adapter.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.getDefault()));
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }
}
