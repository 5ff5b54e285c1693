/*
 * Converts a FinalTrialDataQuery.Driver between JSON and objects through one shared INSTANCE.
 * fromJson loops on reader.selectName and stores each recognised value in a local until selectName
 * returns an index outside 0 to 2, then builds the Driver. toJson writes the same three keys in
 * FIELD_NAMES order. The nested primaryVehicle and trips objects go to XgScoringAdapter and
 * EntitiesResultAdapter, with the same NullableAdapter and ObjectAdapter wrapping on both sides.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.FinalTrialDataQuery.Driver;
import app.graphql.FinalTrialDataQuery.PrimaryVehicle;
import app.graphql.FinalTrialDataQuery.Trips;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes FinalTrialDataQuery.Driver: id, primaryVehicle through XgScoringAdapter and
 * trips through EntitiesResultAdapter.
 */
public final class AccountAdapter implements Adapter<Driver> {
    public static final AccountAdapter INSTANCE = new AccountAdapter();
    /**
     * The index that selectName returns is a position in this list, so 0 is id, 1 is
     * primaryVehicle and 2 is trips. Reordering the list without changing the branches in fromJson
     * would store values in the wrong locals.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf( "id", "primaryVehicle", "trips");

    private AccountAdapter() {
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public Driver fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        PrimaryVehicle primaryVehicle = null;
        Trips trips = null;
        while (true) {
            // Each branch simply reassigns its local, so a repeated key overwrites the earlier
            // value. For {"id":"a","trips":null} the indices are 0 then 2. The next call falls
            // outside 0 to 2, and the Driver is built with primaryVehicle and trips both null.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // Only id goes through Intrinsics.checkNotNull. primaryVehicle and trips stay null
                        // when absent.
                        Intrinsics.checkNotNull(str);
                        return new Driver(str, primaryVehicle, trips);
                    }
                    trips = (Trips) new NullableAdapter<>(new ObjectAdapter<>(EntitiesResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    primaryVehicle = (PrimaryVehicle) new NullableAdapter<>(new ObjectAdapter<>(XgScoringAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter responseWriter, CustomScalarAdapters customScalarAdapters, Driver value) throws IOException {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Every key is written, including primaryVehicle and trips when they are null, in which
        // case NullableAdapter emits a JSON null rather than dropping the key.
        responseWriter.name("id");
        Adapters.StringAdapter.toJson(responseWriter, customScalarAdapters, value.getId());
        responseWriter.name("primaryVehicle");
        new NullableAdapter<>(new ObjectAdapter<>(XgScoringAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getPrimaryVehicle());
        responseWriter.name("trips");
        new NullableAdapter<>(new ObjectAdapter<>(EntitiesResultAdapter.INSTANCE, false)).toJson(responseWriter, customScalarAdapters, value.getTrips());
    }
}
