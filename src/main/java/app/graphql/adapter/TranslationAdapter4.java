package app.graphql.adapter;

import B0.f_2;
import B0.g_2;
import app.graphql.DeclineTripReasonsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import x0.b_2;
import x0.d_2;
import x0.t_2;

import java.io.IOException;
import java.util.List;

/**
 * A decline-trip reason with a required "id" and optional nested "translation" and
 * "translationLanguage" objects, each delegated to its own adapter.
 */
public final class TranslationAdapter4 implements b_2<DeclineTripReasonsQuery.DeclineTripReason2> {
    public static final TranslationAdapter4 INSTANCE = new TranslationAdapter4();

    private static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "translation", "translationLanguage"});

    private TranslationAdapter4() {
    }

    @Override
    public DeclineTripReasonsQuery.DeclineTripReason2 b(f_2 reader, t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        DeclineTripReasonsQuery.Translation translation = null;
        DeclineTripReasonsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            int iSelectName = reader.S0(RESPONSE_FIELDS);
            if (iSelectName == 0) {
                str = d_2.a.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // The wrapper chain around TranslationTextAdapter must match the one in the
                // writer. The nested adapter itself requires "text".
                translation = (DeclineTripReasonsQuery.Translation) d_2.b(d_2.d(TranslationTextAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else {
                if (iSelectName != 2) {
                    // Only "id" is checked, so a reason with no translation or language is kept
                    // with nulls.
                    Intrinsics.checkNotNull(str);
                    return new DeclineTripReasonsQuery.DeclineTripReason2(str, translation, translationLanguage);
                }
                translationLanguage = (DeclineTripReasonsQuery.TranslationLanguage) d_2.b(d_2.d(TranslationLanguageAdapter3.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(g_2 writer, t_2 customScalarAdapters, DeclineTripReasonsQuery.DeclineTripReason2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.f1("id");
        d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translation");
        // Uses the same chains as the reader, field by field, in RESPONSE_FIELDS order.
        d_2.b(d_2.d(TranslationTextAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.f1("translationLanguage");
        d_2.b(d_2.d(TranslationLanguageAdapter3.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
