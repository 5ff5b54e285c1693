package app.graphql.adapter;

import app.graphql.ReleaseNotesQuery;
import java.io.IOException;

/**
 * Writes the version and languageId variables of ReleaseNotesQuery.
 */
public final class VersionInputAdapter implements x0.b_2<ReleaseNotesQuery> {
    public static final VersionInputAdapter INSTANCE = new VersionInputAdapter();

    private VersionInputAdapter() {
    }

    @Override
    public ReleaseNotesQuery b(B0.f_2 reader, x0.t_2 customScalarAdapters) {
        x5.l_2.e(reader, "reader");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        // Always throws, so this type is only ever written.
        throw new IllegalStateException("Input type used in output position".toString());
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, ReleaseNotesQuery value) throws IOException {
        x5.l_2.e(writer, "writer");
        x5.l_2.e(customScalarAdapters, "customScalarAdapters");
        x5.l_2.e(value, "value");
        // Both keys are written every time, version first.
        writer.f1("version");
        x0.G_2<String> nullableStringAdapter = x0.d_2.i;
        nullableStringAdapter.a(writer, customScalarAdapters, value.getVersion());
        writer.f1("languageId");
        nullableStringAdapter.a(writer, customScalarAdapters, value.getLanguageId());
    }
}
