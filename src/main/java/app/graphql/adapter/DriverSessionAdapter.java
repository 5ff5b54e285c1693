/*
 * Converts the Entity object of LocatedEntityHolder, with keys id, suspended and trip, between
 * JSON and Java. fromJson reads the selected keys into locals by their index in FIELD_NAMES. It
 * constructs the Entity after the reader selects no more listed keys. toJson writes the three keys
 * back in the same order using the same adapters.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inner driver object decoded for LocatedEntityHolderDriverAdapter. id and suspended are required, and trip may be
 * null.
 */
public final class DriverSessionAdapter implements com.apollographql.apollo3.api.Adapter<LocatedEntityHolder.Entity> {
    public static final DriverSessionAdapter INSTANCE = new DriverSessionAdapter();

    /**
     * List position is the case label: id is 0, suspended 1 and trip 2. Changing the order means
     * renumbering the cases.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "suspended", "trip"});

    private DriverSessionAdapter() {
    }

    @Override
    public LocatedEntityHolder.Entity fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        // Locals start null so the default branch can detect absent keys; a key sent twice keeps
        // its later value.
        String id = null;
        Boolean suspended = null;
        LocatedEntityHolder.Trip trip = null;

        while(true) {
            // Anything other than 0, 1 or 2 takes default and finishes the object.
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    suspended = com.apollographql.apollo3.api.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // trip is delegated to LocatedEntityHolderTripAdapter, and the writer uses the same adapter.
                    trip = (LocatedEntityHolder.Trip) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LocatedEntityHolderTripAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing or null id or suspended throws a NullPointerException from
                    // checkNotNull, so no Entity is built with either one absent.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(suspended);
                    // The check above guarantees that this unboxing sees a non-null Boolean.
                    boolean suspendedValue = suspended;
                    return new LocatedEntityHolder.Entity(id, suspendedValue, trip);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.Entity value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("suspended");
        com.apollographql.apollo3.api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuspended());
        writer.name("trip");
        // A null trip is written as JSON null through the nullable wrapper.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LocatedEntityHolderTripAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTrip());
    }
}
