package app.graphql.adapter;

import com.obromex.dravora.VehicleDetailsQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * Vehicle-details counterpart of DeclineTripReasonAdapter. The three fields are the same, but the
 * nested types come from VehicleDetailsQuery and use the Vehicle adapters, so the two classes are
 * not interchangeable.
 */
public final class VehicleDeclineTripReasonAdapter implements x0.b_2<VehicleDetailsQuery.DeclineTripReason> {
    public static final VehicleDeclineTripReasonAdapter INSTANCE = new VehicleDeclineTripReasonAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "translation", "translationLanguage");

    private VehicleDeclineTripReasonAdapter() {
    }

    @Override
    public VehicleDetailsQuery.DeclineTripReason b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VehicleDetailsQuery.Translation translation = null;
        String str = null;
        VehicleDetailsQuery.TranslationLanguage translationLanguage = null;
        while (true) {
            // Indices 0, 1 and 2 stand for id, translation and translationLanguage in
            // RESPONSE_NAMES order. The list and these branches must change together.
            int iSelectName = reader.S0(RESPONSE_NAMES);
            if (iSelectName == 0) {
                str = x0.d_2.a.b(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                translation = (VehicleDetailsQuery.Translation) x0.d_2.b(x0.d_2.d(VehicleTranslationAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            } else if (iSelectName != 2) {
                // id is required and throws here if it never arrived. Both translation fields may
                // stay null.
                Intrinsics.checkNotNull(str);
                return new VehicleDetailsQuery.DeclineTripReason(str, translation, translationLanguage);
            } else {
                translationLanguage = (VehicleDetailsQuery.TranslationLanguage) x0.d_2.b(x0.d_2.d(VehicleTranslationLanguageAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, VehicleDetailsQuery.DeclineTripReason value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Keys are written in the read order, so a written object can be read back by b.
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("translation");
        x0.d_2.b(x0.d_2.d(VehicleTranslationAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslation());
        writer.f1("translationLanguage");
        x0.d_2.b(x0.d_2.d(VehicleTranslationLanguageAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getTranslationLanguage());
    }
}
