/*
 * Converts the currentUser object of CurrentUserQuery between JSON and
 * CurrentUserQuery.CurrentUser. fromJson keeps one local per field, fills each as its name arrives
 * in any order, and builds the object once no listed field remains. toJson writes all thirteen
 * fields back in list order. Strings, the trial status and the driver pass through nullable
 * adapters, and the three acceptance dates come from whatever adapter customScalarAdapters holds
 * for the Datetime scalar. badgeCount and the three availability flags use non-null adapters, and
 * the nested driver is delegated to AccountDetailsAdapter.
 */
package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import app.graphql.schema.DatetimeScalarType;
import app.graphql.schema.TrialStatusEnum;
import app.graphql.schema.adapter.TrialStatusEnumAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Maps CurrentUserQuery.CurrentUser: the profile, the driver and the acceptance state of the three terms. The counts and flags are required.
 */
public final class CurrentUserProfileAdapter implements Adapter<CurrentUserQuery.CurrentUser> {
    /**
     * Stateless singleton shared by all callers. The constructor is private.
     */
    public static final CurrentUserProfileAdapter INSTANCE = new CurrentUserProfileAdapter();

    /**
     * The position of each name in this list is its case number in fromJson, so inserting a name
     * shifts every later case and both must change together.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "email", "name", "phone", "trialStatus", "driver", "badgeCount", "tosAcceptedAt", "newTosAvailable", "extendedTosAcceptedAt", "newExtendedTosAvailable", "trialTosAcceptedAt", "newTrialTosAvailable"});

    private CurrentUserProfileAdapter() {
    }

    @Override
    public CurrentUserQuery.CurrentUser fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every local starts null, and no field is checked before construction. Any field absent
        // from the JSON reaches the constructor as null.
        String id = null;
        String email = null;
        String name = null;
        String phone = null;
        TrialStatusEnum trialStatus = null;
        CurrentUserQuery.Driver driver = null;
        Integer badgeCount = null;
        Date tosAcceptedAt = null;
        Boolean newTosAvailable = null;
        Date extendedTosAcceptedAt = null;
        Boolean newExtendedTosAvailable = null;
        Date trialTosAcceptedAt = null;
        Boolean newTrialTosAvailable = null;
        // Loops over the keys of the object until selectName gives an index that no case handles.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // NullableStringAdapter turns a JSON null into null instead of failing.
                    id = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    email = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    phone = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    trialStatus = (TrialStatusEnum) new NullableAdapter<>(TrialStatusEnumAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // ObjectAdapter consumes the braces of the driver object and hands its fields
                    // to AccountDetailsAdapter. A JSON null becomes a null driver.
                    driver = (CurrentUserQuery.Driver) new NullableAdapter<>(new ObjectAdapter<>(AccountDetailsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // IntAdapter is not wrapped in NullableAdapter, so it expects a number and
                    // does not accept null. An absent key still leaves badgeCount null.
                    badgeCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    // The Datetime adapter is looked up in customScalarAdapters on every read. Its
                    // result is cast to Date, so a registered adapter that yields another type
                    // throws ClassCastException. Cases 9 and 11 work the same way.
                    tosAcceptedAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    // Like badgeCount, all three availability flags use the non-null
                    // BooleanAdapter.
                    newTosAvailable = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    extendedTosAcceptedAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    newExtendedTosAvailable = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    trialTosAcceptedAt = (Date) new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    newTrialTosAvailable = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The thirteen values go to the constructor in the order of RESPONSE_NAMES.
                    return new CurrentUserQuery.CurrentUser(id, email, name, phone, trialStatus, driver, badgeCount, tosAcceptedAt, newTosAvailable, extendedTosAcceptedAt, newExtendedTosAvailable, trialTosAcceptedAt, newTrialTosAvailable);
            }
        }
    }

    /**
     * Emits only name and value pairs and no braces, so the enclosing object must already be open
     * on writer.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentUserQuery.CurrentUser value) throws IOException {
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("email");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("phone");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPhone());
        writer.name("trialStatus");
        new NullableAdapter<>(TrialStatusEnumAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getTrialStatus());
        writer.name("driver");
        new NullableAdapter<>(new ObjectAdapter<>(AccountDetailsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDriver());
        writer.name("badgeCount");
        // getBadgeCount goes through the non-null IntAdapter, matching case 6.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getBadgeCount());
        writer.name("tosAcceptedAt");
        // Uses the same Datetime lookup as the reader, so a date written here reads back through
        // case 7.
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getTosAcceptedAt());
        writer.name("newTosAvailable");
        // The flags come from the is-prefixed getters and are written with BooleanAdapter,
        // mirroring cases 8, 10 and 12.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewTosAvailable());
        writer.name("extendedTosAcceptedAt");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getExtendedTosAcceptedAt());
        writer.name("newExtendedTosAvailable");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewExtendedTosAvailable());
        writer.name("trialTosAcceptedAt");
        new NullableAdapter<>(customScalarAdapters.responseAdapterFor(DatetimeScalarType.Companion.getType())).toJson(writer, customScalarAdapters, value.getTrialTosAcceptedAt());
        writer.name("newTrialTosAvailable");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewTrialTosAvailable());
    }
}
