/*
 * Reads and writes the top-level Data of CurrentUserQuery, which holds two optional objects:
 * currentUser and releaseNote. fromJson keeps both null until their keys arrive. It builds Data
 * once the reader selects no listed key and applies no required-field check, so either or both may
 * be absent. toJson writes both keys and emits JSON null for a missing object.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserReleaseNoteAdapter implements com.apollographql.apollo3.api.Adapter<CurrentUserQuery.Data> {
    public static final CurrentUserReleaseNoteAdapter INSTANCE = new CurrentUserReleaseNoteAdapter();

    /**
     * Index 0 is currentUser and index 1 is releaseNote, matching the case labels in fromJson.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"currentUser", "releaseNote"});

    private CurrentUserReleaseNoteAdapter() {
    }

    @Override
    public CurrentUserQuery.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        CurrentUserQuery.CurrentUser currentUser = null;
        CurrentUserQuery.ReleaseNote releaseNote = null;

        while(true) {
            // Any result other than 0 or 1 goes to default, which returns at once. A repeated key
            // overwrites the earlier object.
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    // currentUser is decoded through CurrentUserProfileAdapter.INSTANCE and releaseNote through
                    // NodeIdAdapter. The write method uses the same pair, so reading and writing
                    // stay symmetric.
                    currentUser = (CurrentUserQuery.CurrentUser) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(CurrentUserProfileAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    releaseNote = (CurrentUserQuery.ReleaseNote) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(NodeIdAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // No check is made here, so a response with neither key yields a Data holding
                    // two nulls.
                    return new CurrentUserQuery.Data(currentUser, releaseNote);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, CurrentUserQuery.Data value) throws IOException {
        writer.name("currentUser");
        // A null getCurrentUser is written as JSON null through the nullable wrapper.
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(CurrentUserProfileAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
        writer.name("releaseNote");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(NodeIdAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getReleaseNote());
    }
}
