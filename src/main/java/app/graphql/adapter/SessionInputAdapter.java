/*
 * Writes the six variables of SetSessionInfoMutation as named keys in a fixed order and refuses to
 * read them back. Five of them are strings written through StringAdapter. pushPlatform is written
 * as the raw value of its type.
 */
package app.graphql.adapter;

import app.graphql.SetSessionInfoMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of SetSessionInfoMutation: the device, the app version and the push id.
 */
public final class SessionInputAdapter implements Adapter<SetSessionInfoMutation> {
    public static final SessionInputAdapter INSTANCE = new SessionInputAdapter();

    private SessionInputAdapter() {
    }

    @Override
    public SetSessionInfoMutation fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Variables are only written, so parsing fails at once with IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetSessionInfoMutation value) throws IOException {
        writer.name("deviceId");
        // StringAdapter is non-nullable, so each of the five string values is expected to be
        // non-null.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDeviceId());
        writer.name("systemVersion");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSystemVersion());
        writer.name("appVersion");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAppVersion());
        writer.name("deviceModel");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDeviceModel());
        writer.name("pushId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPushId());
        writer.name("pushPlatform");
        // Written with writer.value directly rather than through an adapter. A null
        // getPushPlatform() therefore throws NullPointerException before anything is written for
        // this key.
        writer.value(value.getPushPlatform().getRawValue());
    }
}
