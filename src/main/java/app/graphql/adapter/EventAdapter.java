/*
 * Converts one event of LocatedEntityHolder, with eight fields, between JSON and
 * LocatedEntityHolder.Event. fromJson switches on the index that selectName returns for each field
 * and keeps the value in a local until the object ends, then builds the Event. toJson writes all
 * eight fields in RESPONSE_NAMES order through the same kinds of adapters. Every field is
 * nullable, so an empty object yields an Event whose fields are all null, and no missing field
 * causes a throw.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.PointTypeEnum;
import app.graphql.schema.adapter.PointTypeEnumAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class EventAdapter implements Adapter<LocatedEntityHolder.Event> {
    public static final EventAdapter INSTANCE = new EventAdapter();
    /**
     * The case numbers in fromJson are positions in this list, so reordering a name changes which
     * local it fills.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "timestamp", "type", "events",
            "location", "roadSpeedLimit", "speedLimit", "eventsStats"});

    private EventAdapter() {
    }

    @Override
    public LocatedEntityHolder.Event fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        Date timestamp = null;
        PointTypeEnum type = null;
        List events = null;
        LocatedEntityHolder.LocationAddressData location = null;
        Double roadSpeedLimit = null;
        Double speedLimit = null;
        Object eventsStats = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Unlike the other adapters in this package, this one reads id as a nullable
                    // string and does not check it before building the Event.
                    id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    // The date-time adapter is looked up from customScalarAdapters on each call,
                    // so whatever is registered there decides how the timestamp is parsed. The
                    // cast works only if that adapter produces a Date.
                    timestamp = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    type = (PointTypeEnum) new NullableAdapter<>(PointTypeEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    // events is a nullable list whose elements may also be null, as in ["a",
                    // null].
                    events = (List) new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    // The object adapter is created with buffered set to true, so the location
                    // object is buffered before LocationAddressDataAdapter reads it, which allows
                    // a rewind inside it.
                    location = (LocatedEntityHolder.LocationAddressData) new NullableAdapter<>(new ObjectAdapter<>(LocationAddressDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    roadSpeedLimit = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    speedLimit = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    // eventsStats takes any JSON value as it is, without a typed adapter.
                    eventsStats = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Any index outside 0 to 7 means no listed field is left; a field seen twice
                    // keeps its last value.
                    return new LocatedEntityHolder.Event(id, timestamp, type, events, location, roadSpeedLimit,
                            speedLimit, eventsStats);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.Event value)
            throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        NullableAdapter<String> nullableString = Adapters.NullableStringAdapter;
        nullableString.toJson(writer, customScalarAdapters, value.getId());
        writer.name("timestamp");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getTimestamp());
        writer.name("type");
        new NullableAdapter<>(PointTypeEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getType());
        writer.name("events");
        new NullableAdapter<>(new ListAdapter<>(nullableString)).toJson(writer, customScalarAdapters, value.getEvents());
        writer.name("location");
        new NullableAdapter<>(new ObjectAdapter<>(LocationAddressDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getLocation());
        writer.name("roadSpeedLimit");
        NullableAdapter<Double> nullableDouble = Adapters.NullableDoubleAdapter;
        nullableDouble.toJson(writer, customScalarAdapters, value.getRoadSpeedLimit());
        writer.name("speedLimit");
        nullableDouble.toJson(writer, customScalarAdapters, value.getSpeedLimit());
        writer.name("eventsStats");
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getEventsStats());
    }
}
