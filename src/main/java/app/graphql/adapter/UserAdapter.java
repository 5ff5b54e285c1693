/*
 * Maps the payload of SetSessionAsTrackerMutation, an object with a required "user", to
 * SetSessionAsTrackerMutation.SetSessionAsTracker and back. The user object is delegated to
 * DriverAdapter through ObjectAdapter, which handles its braces. fromJson keeps the last "user" it
 * reads and throws if none arrived.
 */
package app.graphql.adapter;

import app.graphql.SetSessionAsTrackerMutation;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

/**
 * One shared INSTANCE; all per-call values live in locals of fromJson.
 */
public final class UserAdapter implements Adapter<SetSessionAsTrackerMutation.SetSessionAsTracker> {
    public static final UserAdapter INSTANCE;
    private static final List<String> RESPONSE_NAMES;

    private UserAdapter() {
    }

    static {
        UserAdapter userAdapter = new UserAdapter();
        INSTANCE = userAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("user");
    }

    @Override
    public SetSessionAsTrackerMutation.SetSessionAsTracker fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SetSessionAsTrackerMutation.User user = null;
        // Index 0 is "user", the only name in RESPONSE_NAMES, so any other selectName result ends
        // the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The result of the wrapped DriverAdapter is cast to SetSessionAsTrackerMutation.User,
            // and a new ObjectAdapter is built for each match.
            user = (SetSessionAsTrackerMutation.User) new ObjectAdapter<>(DriverAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // user is null if the response had no "user" field; it goes through Intrinsics.checkNotNull before being
        // wrapped.
        Intrinsics.checkNotNull(user);
        return new SetSessionAsTrackerMutation.SetSessionAsTracker(user);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionAsTrackerMutation.SetSessionAsTracker value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("user");
        // the same new ObjectAdapter<>(DriverAdapter.INSTANCE, false) wrapping is used as in fromJson(), so
        // both directions agree.
        new ObjectAdapter<>(DriverAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getUser());
    }
}
