/*
 * Reads and writes the Data of LocatedEntityHolder, whose single optional field currentUser is
 * handled by LocatedEntityHolderDriverAdapter. fromJson repeats while the reader selects
 * currentUser and returns on any other result. toJson writes that one key.
 */
package app.graphql.adapter;

import app.graphql.LocatedEntityHolder;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CurrentUserWrapperAdapter implements com.apollographql.apollo3.api.Adapter<LocatedEntityHolder.Data> {
    public static final CurrentUserWrapperAdapter INSTANCE = new CurrentUserWrapperAdapter();

    /**
     * This is the only selectable name, so selectName yields 0 for it and the loop treats any
     * other result as the end.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf("currentUser");

    private CurrentUserWrapperAdapter() {
    }

    @Override
    public LocatedEntityHolder.Data fromJson(com.apollographql.apollo3.api.json.JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
        LocatedEntityHolder.Driver currentUser = null;

        // A while loop stands in for the switch because there is one field; if currentUser appears
        // twice, the last value wins.
        while(reader.selectName(FIELD_NAMES) == 0) {
            // Delegates to LocatedEntityHolderDriverAdapter, which checks none of its fields.
            currentUser = (LocatedEntityHolder.Driver) new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LocatedEntityHolderDriverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        // No check is made, so a missing currentUser leaves the field null.
        return new LocatedEntityHolder.Data(currentUser);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, LocatedEntityHolder.Data value) throws IOException {
        writer.name("currentUser");
        new com.apollographql.apollo3.api.NullableAdapter<>(new com.apollographql.apollo3.api.ObjectAdapter<>(LocatedEntityHolderDriverAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCurrentUser());
    }
}
