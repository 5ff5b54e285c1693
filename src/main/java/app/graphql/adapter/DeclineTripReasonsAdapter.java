/*
 * Maps the data of DeclineTripReasonsQuery to and from JSON. Its single field, declineTripReasons,
 * is a nullable list whose entries are nullable objects read by DeclineTripReasonsReasonAdapter.
 * Both methods expect the caller to have positioned the reader or writer inside the enclosing
 * object.
 */
package app.graphql.adapter;

import app.graphql.DeclineTripReasonsQuery;
import java.io.IOException;
import java.util.List;

public final class DeclineTripReasonsAdapter implements com.apollographql.apollo3.api.Adapter<DeclineTripReasonsQuery.Data> {
    public static final DeclineTripReasonsAdapter INSTANCE;

    /**
     * Names that fromJson() matches against; declineTripReasons at index 0 is the only one.
     */
    private static final List<String> ROOT_FIELDS;

    static {
        DeclineTripReasonsAdapter declineTripReasonsAdapter = new DeclineTripReasonsAdapter();
        INSTANCE = declineTripReasonsAdapter;
        ROOT_FIELDS = kotlin.collections.CollectionsKt.listOf("declineTripReasons");
    }

    private DeclineTripReasonsAdapter() {
    }

    @Override
    public DeclineTripReasonsQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null when declineTripReasons is absent or JSON null, while an empty array gives an
        // empty list.
        List reasons = null;
        while (reader.selectName(ROOT_FIELDS) == 0) {
            // The outer NullableAdapter accepts a null list, ListAdapter walks the array, and the
            // inner NullableAdapter lets single entries be null, so [obj, null] reads as a
            // two-element list whose second entry is null.
            reasons = (List) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(DeclineTripReasonsReasonAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
        return new DeclineTripReasonsQuery.Data(reasons);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, DeclineTripReasonsQuery.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        writer.name("declineTripReasons");
        // Must nest the wrappers exactly as fromJson() does, with elements handled by
        // DeclineTripReasonsReasonAdapter.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ListAdapter<>(new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(DeclineTripReasonsReasonAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getDeclineTripReasons());
    }
}
