/*
 * Writes the variables of a TripsQuery as JSON name/value pairs into an object the caller has
 * already opened. page, perPage and languageId are always written. The filter is written as null
 * when it is missing, or otherwise as a nested object that holds only the optional fields that are
 * Present.
 */
package app.graphql.adapter;

import app.graphql.TripsQuery;
import app.graphql.schema.TripFilter;
import app.graphql.schema.TripStatus;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Writes the variables of TripsQuery. The filter is an input object: only its present fields are
 * written, so an absent one leaves the server's default in force.
 */
public final class TripsQueryVariablesAdapter {
    public static final TripsQueryVariablesAdapter INSTANCE = new TripsQueryVariablesAdapter();

    private TripsQueryVariablesAdapter() {
    }

    /**
     * The only object this method opens and closes itself is the nested filter object.
     */
    public void serialize(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TripsQuery value) throws IOException {
        writer.name("page");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPage());
        writer.name("perPage");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
        writer.name("languageId");
        // StringAdapter is the non-null string adapter, unlike the Nullable ones used for page and
        // perPage.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLanguageId());
        writer.name("filter");
        TripFilter filter = value.getFilter();
        // The early return writes "filter":null and never begins a nested object.
        if (filter == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writeFlag(writer, "declinedTrips", filter.getDeclinedTrips());
        writeFlag(writer, "driverDeclined", filter.getDriverDeclined());
        writeFlag(writer, "minimumMileageQualified", filter.getMinimumMileageQualified());
        // An Absent status writes no key. Present with a null list writes "status":null. Present
        // with a list writes each entry's raw string value, in list order.
        if (filter.getStatus() instanceof Optional.Present) {
            writer.name("status");
            List<TripStatus> statuses = ((Optional.Present<List<TripStatus>>) filter.getStatus()).getValue();
            if (statuses == null) {
                writer.nullValue();
            } else {
                writer.beginArray();
                for (TripStatus status : statuses) {
                    writer.value(status.getRawValue());
                }
                writer.endArray();
            }
        }
        // Closes the filter object whichever optional fields were written, including when none
        // were and the result is {}.
        writer.endObject();
    }

    /**
     * Writes the key only for Present: Present(null) gives "name":null, and Absent writes nothing.
     * Booleans need no custom scalar, so the Empty adapter set is used.
     */
    private static void writeFlag(JsonWriter writer, String name, Optional<Boolean> flag) throws IOException {
        if (flag instanceof Optional.Present) {
            writer.name(name);
            Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, ((Optional.Present<Boolean>) flag).getValue());
        }
    }
}
