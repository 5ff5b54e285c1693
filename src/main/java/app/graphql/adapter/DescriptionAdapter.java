package app.graphql.adapter;

import app.graphql.ReleaseNotesQuery;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes ReleaseNotesQuery.Translation, built from three string fields.
 */
public final class DescriptionAdapter implements x0.b_2<ReleaseNotesQuery.Translation> {
    public static final DescriptionAdapter INSTANCE;

    private static final List<String> FIELD_NAMES;

    static {
        DescriptionAdapter descriptionAdapter = new DescriptionAdapter();
        INSTANCE = descriptionAdapter;
        // In b(): id=0, fullBody=1, shortDescription=2. This list and the branches must change
        // together.
        FIELD_NAMES = k5.o_2.l(new String[]{"id", "fullBody", "shortDescription"});
    }

    private DescriptionAdapter() {
    }

    @Override
    public ReleaseNotesQuery.Translation b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        // fieldValue is shared scratch for all three branches; only the copy into the named local
        // is kept.
        String fieldValue;
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String fullBody = null;
        String shortDescription = null;
        while (true) {
            int index = reader.S0(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Reached on the first index outside 0..2. A field absent from the input
                        // is still null here, and all three are passed to x5.l_2.b before
                        // construction.
                        x5.l_2.b(id);
                        x5.l_2.b(fullBody);
                        x5.l_2.b(shortDescription);
                        return new ReleaseNotesQuery.Translation(id, fullBody, shortDescription);
                    }
                    x0.b_2<String> stringAdapter = x0.d_2.a;
                    fieldValue = stringAdapter.b(reader, customScalarAdapters);
                    shortDescription = fieldValue;
                } else {
                    x0.b_2<String> stringAdapter2 = x0.d_2.a;
                    fieldValue = stringAdapter2.b(reader, customScalarAdapters);
                    fullBody = fieldValue;
                }
            } else {
                x0.b_2<String> stringAdapter3 = x0.d_2.a;
                fieldValue = stringAdapter3.b(reader, customScalarAdapters);
                id = fieldValue;
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ReleaseNotesQuery.Translation value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        writer.f1("id");
        x0.b_2<String> stringAdapter = x0.d_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.getId());
        writer.f1("fullBody");
        stringAdapter.a(writer, customScalarAdapters, value.getFullBody());
        writer.f1("shortDescription");
        stringAdapter.a(writer, customScalarAdapters, value.getShortDescription());
    }
}
