/*
 * Converts the data of CurrentUserShortQuery between JSON and CurrentUserShortQuery.Data, whose
 * single field currentUser is handed to UserInfoAdapter inside a nullable object wrapper. Neither
 * method opens or closes a JSON object itself, so the reader or writer must already be positioned
 * inside the data object.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserShortQuery;
import java.io.IOException;
import java.util.List;

public final class CurrentUserInfoQueryAdapter implements com.apollographql.apollo3.api.Adapter<CurrentUserShortQuery.Data> {
    /**
     * The single shared adapter; the class has no instance fields, so it carries no state from one
     * call to the next.
     */
    public static final CurrentUserInfoQueryAdapter INSTANCE;

    private static final List<String> ROOT_FIELDS;

    static {
        CurrentUserInfoQueryAdapter currentUserInfoQueryAdapter = new CurrentUserInfoQueryAdapter();
        INSTANCE = currentUserInfoQueryAdapter;
        ROOT_FIELDS = kotlin.collections.CollectionsKt.listOf("currentUser");
    }

    private CurrentUserInfoQueryAdapter() {
    }

    @Override
    public CurrentUserShortQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Stays null when the currentUser key never appears, which gives Data(null) rather than an
        // error.
        CurrentUserShortQuery.CurrentUser current = null;
        // Loops while the next selected name is index 0; if currentUser appears twice, the later
        // value overwrites the earlier one.
        while (reader.selectName(ROOT_FIELDS) == 0) {
            current = (CurrentUserShortQuery.CurrentUser) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UserInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new CurrentUserShortQuery.Data(current);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, CurrentUserShortQuery.Data value) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Must use the same wrapper around UserInfoAdapter as fromJson(), so a written value reads back
        // unchanged.
        writer.name("currentUser");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(UserInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
