package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.GeofenceInput.CreatePlace;
import app.graphql.GeofenceInput.PlaceRef;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes GeofenceInput.CreatePlace. Its only key, createPlace, holds a PlaceRef handled
 * by PlaceRefAdapter.
 */
public final class CreatePlaceAdapter implements Adapter<CreatePlace> {
    public static final CreatePlaceAdapter INSTANCE = new CreatePlaceAdapter();
    private static final List<String> FIELD_NAMES = o_2.d( "createPlace");

    private CreatePlaceAdapter() {
    }

    @Override // x0.Adapter
    public CreatePlace fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        PlaceRef placeRef = null;
        // The loop runs while reader.S0 returns 0. A missing createPlace leaves placeRef null, and
        // it is passed to CreatePlace without going through Intrinsics.b.
        while (reader.S0(FIELD_NAMES) == 0) {
            placeRef = (PlaceRef) Adapters.b(Adapters.d(PlaceRefAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        return new CreatePlace(placeRef);
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, CreatePlace value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("createPlace");
        // Uses the same Adapters.b and Adapters.d wrapping as fromJson, so written output reads
        // back.
        Adapters.b(Adapters.d(PlaceRefAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getCreatePlace());
    }
}
