/*
 * Converts a trip between JSON and LocatedEntityHolder.Trip. fromJson reads keys one at a time,
 * hands each value to a scalar or nested adapter, and builds the Trip once selectName returns an
 * index outside 0 to 5. toJson writes the same six keys back in list order. Nested values pass
 * through ObjectAdapter and NullableAdapter, and startTime goes through whatever adapter the
 * caller's CustomScalarAdapters supplies for the Datetime type.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.LocatedEntityHolder;
import app.graphql.schema.DatetimeScalarType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * A trip with six fields, every one optional here, so a Trip can be built with all of them null.
 * Nested objects go to their own adapters: "stopPoint" to LocatedEntityHolderStopPointAdapter and "points" to
 * EntitiesDataAdapter.
 */
public final class LocatedEntityHolderTripAdapter implements Adapter<LocatedEntityHolder.Trip> {
    public static final LocatedEntityHolderTripAdapter INSTANCE = new LocatedEntityHolderTripAdapter();

    /**
     * The branch indexes in fromJson follow this order, 0 for "id" through 5 for "points".
     * Inserting or moving a name here without renumbering the branches would send values to the
     * wrong fields.
     */
    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "startTime", "route", "startPoint", "stopPoint", "points"});

    private LocatedEntityHolderTripAdapter() {
    }

    @Override
    public LocatedEntityHolder.Trip fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Date date = null;
        LocatedEntityHolder.SpeedLimitData route = null;
        LocatedEntityHolder.LocatedEntityModel startPoint = null;
        LocatedEntityHolder.StopPoint stopPoint = null;
        LocatedEntityHolder.EntitiesData points = null;
        // Every variable starts null and stays null if its key never appears, so a missing key and
        // an explicit JSON null give the same Trip. A key seen twice keeps its last value.
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // The Datetime adapter is looked up from customScalarAdapters on each read, and
                // the result is cast to Date. The adapter registered for that type must therefore
                // produce a java.util.Date, or the cast throws ClassCastException.
                date = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 2) {
                route = (LocatedEntityHolder.SpeedLimitData) new NullableAdapter<>(new ObjectAdapter<>(SpeedLimitDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 3) {
                startPoint = (LocatedEntityHolder.LocatedEntityModel) new NullableAdapter<>(new ObjectAdapter<>(LocatedEntityAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 4) {
                stopPoint = (LocatedEntityHolder.StopPoint) new NullableAdapter<>(new ObjectAdapter<>(LocatedEntityHolderStopPointAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                // Index 5 is the last listed key. Any other value ends the loop and constructs the
                // Trip from the six collected fields in constructor order.
                if (iSelectName != 5) {
                    return new LocatedEntityHolder.Trip(str, date, route, startPoint, stopPoint, points);
                }
                points = (LocatedEntityHolder.EntitiesData) new NullableAdapter<>(new ObjectAdapter<>(EntitiesDataAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.Trip value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("startTime");
        // Writing uses the same Datetime adapter lookup as reading, so the JSON form of startTime
        // depends entirely on that registered adapter.
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getStartTime());
        writer.name("route");
        new NullableAdapter<>(new ObjectAdapter<>(SpeedLimitDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRoute());
        writer.name("startPoint");
        new NullableAdapter<>(new ObjectAdapter<>(LocatedEntityAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStartPoint());
        writer.name("stopPoint");
        new NullableAdapter<>(new ObjectAdapter<>(LocatedEntityHolderStopPointAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getStopPoint());
        writer.name("points");
        new NullableAdapter<>(new ObjectAdapter<>(EntitiesDataAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPoints());
    }
}
