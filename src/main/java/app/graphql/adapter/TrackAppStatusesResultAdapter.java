/*
 * Decodes the data of TrackAppStatusesMutation, whose only field is trackAppStatuses, and encodes
 * it back. The nested object goes to TrackAppStatusAdapter through an ObjectAdapter, which handles
 * its braces, inside a NullableAdapter, which maps JSON null to null. fromJson keeps reading while
 * selectName returns 0, and toJson always writes the key.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.TrackAppStatusesMutation;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

public final class TrackAppStatusesResultAdapter implements Adapter<TrackAppStatusesMutation.Data> {
    public static final TrackAppStatusesResultAdapter INSTANCE = new TrackAppStatusesResultAdapter();

    private static final List<String> TRACK_STATUSES_FIELD = CollectionsKt.listOf("trackAppStatuses");

    private TrackAppStatusesResultAdapter() { }

    @Override
    public TrackAppStatusesMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        TrackAppStatusesMutation.TrackAppStatuses trackAppStatuses = null;

        // Ends at the first selectName result other than 0. Without a trackAppStatuses key the field stays
        // null, and a repeated key keeps the last value.
        while (reader.selectName(TRACK_STATUSES_FIELD) == 0) {
            // The ObjectAdapter is built unbuffered (false), so TrackAppStatusAdapter reads the
            // nested fields directly from this reader between the braces that ObjectAdapter opens
            // and closes.
            trackAppStatuses = (TrackAppStatusesMutation.TrackAppStatuses) new NullableAdapter<>(new ObjectAdapter<>(TrackAppStatusAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        return new TrackAppStatusesMutation.Data(trackAppStatuses);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackAppStatusesMutation.Data value) throws IOException {
        writer.name("trackAppStatuses");
        // This uses the same wrapper chain as fromJson, so a null trackAppStatuses is written as
        // JSON null and the output has the shape that fromJson reads.
        new NullableAdapter<>(new ObjectAdapter<>(TrackAppStatusAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTrackAppStatuses());
    }
}
