/*
 * Converts the data of the updateNotificationSettings mutation, which is one nullable object
 * field, between JSON and UpdateNotificationSettingsMutation.Data. The nested object is read and
 * written by TripRangeInputAdapter through a nullable, unbuffered object wrapper, in the same way
 * on both sides.
 */
package app.graphql.adapter;

import app.graphql.UpdateNotificationSettingsMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

public final class UpdateNotificationSettingsAdapter implements Adapter<UpdateNotificationSettingsMutation.Data> {
    public static final UpdateNotificationSettingsAdapter INSTANCE = new UpdateNotificationSettingsAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("updateNotificationSettings");

    private UpdateNotificationSettingsAdapter() {
    }

    @Override
    public UpdateNotificationSettingsMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UpdateNotificationSettingsMutation.UpdateNotificationSettings uns = null;
        // The loop reads the field each time index 0 comes up, so the last occurrence wins. An
        // absent field, or a JSON null, leaves uns null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            uns = (UpdateNotificationSettingsMutation.UpdateNotificationSettings) new NullableAdapter<>(
                    new ObjectAdapter<>(TripRangeInputAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new UpdateNotificationSettingsMutation.Data(uns);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
            UpdateNotificationSettingsMutation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("updateNotificationSettings");
        // If getUpdateNotificationSettings() is null, only JSON null follows the name; otherwise
        // the wrapper writes the braces and TripRangeInputAdapter fills them.
        new NullableAdapter<>(new ObjectAdapter<>(TripRangeInputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters,
                value.getUpdateNotificationSettings());
    }
}
