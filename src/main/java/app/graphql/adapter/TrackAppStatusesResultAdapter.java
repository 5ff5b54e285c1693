package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.TrackAppStatusesMutation;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the data of TrackAppStatusesMutation. Its only field, trackAppStatuses, is
 * decoded by TrackAppStatusAdapter.
 */
public final class TrackAppStatusesResultAdapter implements b_2<TrackAppStatusesMutation.Data> {
    public static final TrackAppStatusesResultAdapter INSTANCE = new TrackAppStatusesResultAdapter();

    private static final List<String> TRACK_STATUSES_FIELD = o_2.d("trackAppStatuses");

    private TrackAppStatusesResultAdapter() { }

    @Override
    public TrackAppStatusesMutation.Data b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        TrackAppStatusesMutation.TrackAppStatuses trackAppStatuses = null;

        // Ends at the first S0 result other than 0. Without a trackAppStatuses key the field stays
        // null, and a repeated key keeps the last value.
        while (reader.S0(TRACK_STATUSES_FIELD) == 0) {
            trackAppStatuses = (TrackAppStatusesMutation.TrackAppStatuses) d_2.b(d_2.d(TrackAppStatusAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }

        return new TrackAppStatusesMutation.Data(trackAppStatuses);
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TrackAppStatusesMutation.Data value) throws IOException {
        writer.f1("trackAppStatuses");
        d_2.b(d_2.d(TrackAppStatusAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTrackAppStatuses());
    }
}
