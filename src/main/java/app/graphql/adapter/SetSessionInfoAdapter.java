/*
 * Reads and writes the session record that SetSessionInfoMutation returns: four nullable strings
 * for device id, system version, app version and device model. fromJson matches each field name
 * against RESPONSE_NAMES and returns once selectName gives an index outside 0 to 3; toJson writes
 * the same four keys in the same order. Object braces are not handled here, because
 * SessionPushAdapter wraps this adapter in ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.SetSessionInfoMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps the session that SetSessionInfoMutation stored.
 */
public final class SetSessionInfoAdapter implements Adapter<SetSessionInfoMutation.SetSessionInfo> {
    public static final SetSessionInfoAdapter INSTANCE = new SetSessionInfoAdapter();

    /**
     * The index of each name in this list is its case number in fromJson, so reordering the names
     * means renumbering the cases.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"deviceId", "systemVersion", "appVersion", "deviceModel"});

    private SetSessionInfoAdapter() {
    }

    @Override
    public SetSessionInfoMutation.SetSessionInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String deviceId = null;
        String systemVersion = null;
        String appVersion = null;
        String deviceModel = null;
        // Fields may arrive in any order; a repeated name overwrites the earlier value, and a name
        // that never comes leaves its variable null.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    deviceId = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    systemVersion = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    appVersion = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    deviceModel = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new SetSessionInfoMutation.SetSessionInfo(deviceId, systemVersion, appVersion, deviceModel);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionInfoMutation.SetSessionInfo value) throws IOException {
        // Each value goes through NullableStringAdapter, so a null string is written as a JSON
        // null under its key rather than skipped.
        writer.name("deviceId");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDeviceId());
        writer.name("systemVersion");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSystemVersion());
        writer.name("appVersion");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAppVersion());
        writer.name("deviceModel");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDeviceModel());
    }
}
