package app.graphql.adapter;

import com.obromex.dravora.TripDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a trip-details decline reason: a required id plus a translation and
 * translationLanguage that may be null.
 */
public final class DeclineTripReasonAdapter implements x0.b_2<TripDetailsQuery.DeclineTripReason> {
    public static final DeclineTripReasonAdapter INSTANCE = new DeclineTripReasonAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "translation", "translationLanguage");

    private DeclineTripReasonAdapter() {
    }

    @Override
    public TripDetailsQuery.DeclineTripReason b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TripDetailsQuery.Translation translation = null;
        String str = null;
        TripDetailsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            // Branch indices follow RESPONSE_NAMES order (id, translation, translationLanguage).
            // Reordering that list means reordering these branches.
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                translation = (TripDetailsQuery.Translation) x0.d_2.b(x0.d_2.d(TranslationAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                // Any other index ends the object. A missing id throws here, while absent
                // translations stay null.
                Intrinsics.checkNotNull(str);
                return new TripDetailsQuery.DeclineTripReason(str, translation, translationLanguage);
            } else {
                translationLanguage = (TripDetailsQuery.TranslationLanguage) x0.d_2.b(x0.d_2.d(TranslationLanguageAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, TripDetailsQuery.DeclineTripReason value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Keys are written in the same order as RESPONSE_NAMES.
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translation");
        x0.d_2.b(x0.d_2.d(TranslationAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.f1("translationLanguage");
        x0.d_2.b(x0.d_2.d(TranslationLanguageAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
