/*
 * Converts the JSON data of SetSessionInfoMutation to and from its Data object, which holds two
 * nullable child objects: the session record, handled by SetSessionInfoAdapter, and the push id
 * result, handled by StatusResultAdapter. Each child is wrapped in NullableAdapter and
 * ObjectAdapter, so a JSON null becomes a Java null and a present object is read and written
 * between its own braces. The class keeps no per-call state, so one shared INSTANCE serves every
 * call.
 */
package app.graphql.adapter;

import app.graphql.SetSessionInfoMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps SetSessionInfoMutation.Data: the stored session and the push id status.
 */
public final class SessionPushAdapter implements Adapter<SetSessionInfoMutation.Data> {
    public static final SessionPushAdapter INSTANCE = new SessionPushAdapter();

    /**
     * The position of each name is the case number in fromJson: setSessionInfo is 0 and addPushId
     * is 1.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"setSessionInfo", "addPushId"});

    private SessionPushAdapter() {
    }

    @Override
    public SetSessionInfoMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SetSessionInfoMutation.SetSessionInfo setSessionInfo = null;
        SetSessionInfoMutation.AddPushId addPushId = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop and builds Data; a field that never
            // appears stays null, and a repeated one keeps its last value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    setSessionInfo = (SetSessionInfoMutation.SetSessionInfo) new NullableAdapter<>(new ObjectAdapter<>(SetSessionInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    addPushId = (SetSessionInfoMutation.AddPushId) new NullableAdapter<>(new ObjectAdapter<>(StatusResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new SetSessionInfoMutation.Data(setSessionInfo, addPushId);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionInfoMutation.Data value) throws IOException {
        // Writes the keys in RESPONSE_NAMES order; a null child is written as a JSON null rather
        // than left out.
        writer.name("setSessionInfo");
        new NullableAdapter<>(new ObjectAdapter<>(SetSessionInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSetSessionInfo());
        writer.name("addPushId");
        new NullableAdapter<>(new ObjectAdapter<>(StatusResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAddPushId());
    }
}
