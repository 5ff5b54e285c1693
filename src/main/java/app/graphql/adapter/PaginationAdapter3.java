package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.TripsQuery;
import k5.o_2;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the page counters of a TripsQuery result. All four are Integer and stay null
 * when their key never arrives.
 */
public final class PaginationAdapter3 implements b_2<TripsQuery.Pagination> {
    public static final PaginationAdapter3 INSTANCE = new PaginationAdapter3();

    private static final List<String> PAGE_FIELDS = o_2.l(new String[]{
            "totalPages",
            "totalEntries",
            "page",
            "perPage"
    });

    private PaginationAdapter3() {}

    @Override
    public TripsQuery.Pagination b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Integer totalPages = null;
        Integer totalEntries = null;
        Integer page = null;
        Integer perPage = null;

        while (true) {
            int field = reader.S0(PAGE_FIELDS);
            if (field == 0) {
                totalPages = d_2.k.b(reader, customScalarAdapters);
                continue;
            }
            if (field == 1) {
                totalEntries = d_2.k.b(reader, customScalarAdapters);
                continue;
            }
            if (field == 2) {
                page = d_2.k.b(reader, customScalarAdapters);
                continue;
            }
            // perPage, result 3, is handled by falling past this test, so anything other than 0 to
            // 3 ends the loop. A field added to PAGE_FIELDS needs its own check above this one, or
            // reading it would end the loop.
            if (field != 3) {
                return new TripsQuery.Pagination(totalPages, totalEntries, page, perPage);
            }
            perPage = d_2.k.b(reader, customScalarAdapters);
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, TripsQuery.Pagination value) throws IOException {
        // Keys are written in the same order as PAGE_FIELDS.
        writer.f1("totalPages");
        d_2.k.a(writer, customScalarAdapters, value.getTotalPages());

        writer.f1("totalEntries");
        d_2.k.a(writer, customScalarAdapters, value.getTotalEntries());

        writer.f1("page");
        d_2.k.a(writer, customScalarAdapters, value.getPage());

        writer.f1("perPage");
        d_2.k.a(writer, customScalarAdapters, value.getPerPage());
    }
}
