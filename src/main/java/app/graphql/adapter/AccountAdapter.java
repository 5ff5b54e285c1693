package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.FinalTrialDataQuery.Driver2;
import app.graphql.FinalTrialDataQuery.PrimaryVehicle;
import app.graphql.FinalTrialDataQuery.Trips;
import java.io.IOException;
import java.util.List;
import k5.o_2;
import x0.Adapter;
import x0.Adapters;
import x0.CustomScalarAdapters;
import x5.Intrinsics;

/**
 * Reads and writes FinalTrialDataQuery.Driver2: id, primaryVehicle through XgScoringAdapter and
 * trips through EntitiesResultAdapter.
 */
public final class AccountAdapter implements Adapter<Driver2> {
    public static final AccountAdapter INSTANCE = new AccountAdapter();
    /**
     * This order fixes the branch values in fromJson: 0 is id, 1 primaryVehicle and 2 trips.
     * toJson writes the keys in the same order.
     */
    private static final List<String> FIELD_NAMES = o_2.l( "id", "primaryVehicle", "trips");

    private AccountAdapter() {
    }

    @Override // x0.Adapter
    public Driver2 fromJson(f_2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.e(reader, "reader");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        String str = null;
        PrimaryVehicle primaryVehicle = null;
        Trips trips = null;
        while (true) {
            // Any value other than 0, 1 or 2 ends the loop. A repeated key overwrites the earlier
            // value.
            int fieldIndex = reader.S0(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // Only id goes through Intrinsics.b. primaryVehicle and trips stay null
                        // when absent.
                        Intrinsics.b(str);
                        return new Driver2(str, primaryVehicle, trips);
                    }
                    trips = (Trips) Adapters.b(Adapters.d(EntitiesResultAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                } else {
                    primaryVehicle = (PrimaryVehicle) Adapters.b(Adapters.d(XgScoringAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                }
            } else {
                str = Adapters.a.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // x0.Adapter
    public void toJson(g_2 responseWriter, CustomScalarAdapters customScalarAdapters, Driver2 value) throws IOException {
        Intrinsics.e(responseWriter, "writer");
        Intrinsics.e(customScalarAdapters, "customScalarAdapters");
        Intrinsics.e(value, "value");
        responseWriter.f1("id");
        Adapters.a.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.f1("primaryVehicle");
        Adapters.b(Adapters.d(XgScoringAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getPrimaryVehicle());
        responseWriter.f1("trips");
        Adapters.b(Adapters.d(EntitiesResultAdapter.INSTANCE, false, 1, null)).toJson(responseWriter, customScalarAdapters, value.getTrips());
    }
}
