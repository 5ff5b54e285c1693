/*
 * Converts LocatedEntityHolder.Driver between JSON and objects: an outer "id" string plus a nested
 * "driver" object whose decoding is delegated to DriverSessionAdapter. fromJson gathers both
 * fields by their index in FIELD_NAMES and returns once a name outside the list appears. toJson
 * writes both names in the same order.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder for the current driver. Nothing is checked here, so both id and driver may be null in the
 * result.
 */
public final class LocatedEntityHolderDriverAdapter implements com.apollographql.apollo3.api.Adapter<LocatedEntityHolder.Driver> {
    public static final LocatedEntityHolderDriverAdapter INSTANCE = new LocatedEntityHolderDriverAdapter();

    /**
     * Index 0 is "id" and index 1 is "driver", which matches the case labels below.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "driver"});

    private LocatedEntityHolderDriverAdapter() {
    }

    @Override
    public LocatedEntityHolder.Driver fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        LocatedEntityHolder.Entity driver = null;

        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // The nested object is decoded by DriverSessionAdapter. That adapter's own
                    // checks on id and suspended apply to this inner object.
                    driver = (LocatedEntityHolder.Entity) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(DriverSessionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Example: {"id":"d1","driver":null} gives a Driver with id "d1" and a null
                    // driver. NullableAdapter returns null for the JSON null before
                    // DriverSessionAdapter is reached.
                    return new LocatedEntityHolder.Driver(id, driver);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.Driver value) throws IOException {
        writer.name("id");
        com.apollographql.apollo3.api.Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("driver");
        // This uses the same unbuffered ObjectAdapter around DriverSessionAdapter as fromJson, so
        // the written "driver" matches the form that is read.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(DriverSessionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
    }
}
