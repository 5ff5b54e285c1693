/*
 * Represents a GraphQL mutation request that sends two root fields in one document. setSessionInfo
 * carries the device id, system version, app version and device model; addPushId carries the push
 * id and push platform. All six values are required constructor arguments, and SessionInputAdapter
 * writes them as variables. SessionPushAdapter reads the reply into Data, which holds one result
 * for each root field. SetSessionInfo carries four session strings and AddPushId only a status.
 * Equality and hashing of the request compare all six variables.
 */
package app.graphql;

import app.graphql.adapter.SessionInputAdapter;
import app.graphql.adapter.SessionPushAdapter;
import app.graphql.schema.PushPlatformEnum;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.SessionInfoSelections;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class SetSessionInfoMutation implements Mutation<SetSessionInfoMutation.Data> {

    public static final QueryDocument document = new QueryDocument(null);
    /**
     * The six variables are all non-null, which the constructor checks, so hashCode calls each one
     * without a null check.
     */
    private final String appVersion;
    private final String deviceId;
    private final String deviceModel;
    private final String pushId;
    private final PushPlatformEnum pushPlatform;
    private final String systemVersion;

    /**
     * The argument order follows the variable order in the document text, not the field
     * declaration order.
     */
    public SetSessionInfoMutation(String deviceId, String systemVersion, String appVersion, String deviceModel, String pushId, PushPlatformEnum pushPlatform) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(systemVersion, "systemVersion");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(pushId, "pushId");
        Intrinsics.checkNotNullParameter(pushPlatform, "pushPlatform");
        this.deviceId = deviceId;
        this.systemVersion = systemVersion;
        this.appVersion = appVersion;
        this.deviceModel = deviceModel;
        this.pushId = pushId;
        this.pushPlatform = pushPlatform;
    }

    @Override
    public Adapter<Data> adapter() {
        // Response parsing uses the SessionPushAdapter singleton, wrapped anew on every call.
        return new ObjectAdapter<>(SessionPushAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All six variables are written by SessionInputAdapter, which reads them from this
        // instance. An IOException from the writer propagates.
        SessionInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // A new root field named data, typed as the mutation root, with selections from the
        // SessionInfoSelections singleton.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(SessionInfoSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return document.queryText();
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getPushId() {
        return this.pushId;
    }

    /**
     * Supplies the $pushPlatform variable, which the document text declares as PushPlatformType.
     */
    public final PushPlatformEnum getPushPlatform() {
        return this.pushPlatform;
    }

    public final String getSystemVersion() {
        return this.systemVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSessionInfoMutation)) {
            return false;
        }
        SetSessionInfoMutation setSessionInfoMutation = (SetSessionInfoMutation) other;
        // Fields are compared in constructor order, and the first mismatch returns false.
        // pushPlatform is an enum, so identity comparison suffices.
        return !Intrinsics.areEqual(this.deviceId, setSessionInfoMutation.deviceId) ? false : !Intrinsics.areEqual(this.systemVersion, setSessionInfoMutation.systemVersion) ? false : !Intrinsics.areEqual(this.appVersion, setSessionInfoMutation.appVersion) ? false : !Intrinsics.areEqual(this.deviceModel, setSessionInfoMutation.deviceModel) ? false : !Intrinsics.areEqual(this.pushId, setSessionInfoMutation.pushId) ? false : this.pushPlatform == setSessionInfoMutation.pushPlatform;
    }

    @Override
    public int hashCode() {
        // A nested form of the 31 chain over deviceId, systemVersion, appVersion, deviceModel,
        // pushId and pushPlatform, in that order. If each hash were 1, the steps give 32, 993,
        // 30784, 954305 and finally 29583456, wrapping on overflow.
        return this.pushPlatform.hashCode() + ((this.pushId.hashCode() + ((this.deviceModel.hashCode() + ((this.appVersion.hashCode() + ((this.systemVersion.hashCode() + (this.deviceId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String id() {
        // A constant identifier that does not change with the variables.
        return "99c5b7dbca0ca42a320875a7ca465f6841c17a2c3e404904a13d4e5b5b6b23bd";
    }

    @Override
    public String name() {
        // Matches the operation name in the document text.
        return "SetSessionInfoMutation";
    }

    @Override
    public String toString() {
        return "SetSessionInfoMutation(deviceId=" + this.deviceId + ", systemVersion=" + this.systemVersion + ", appVersion=" + this.appVersion + ", deviceModel=" + this.deviceModel + ", pushId=" + this.pushId + ", pushPlatform=" + this.pushPlatform + ')';
    }

    /**
     * Payload of addPushId. Its status enum may be null; it compares by identity and hashes to 0
     * when null.
     */
    public static final class AddPushId {
        private final ResponseStatusEnum status;

        public AddPushId(ResponseStatusEnum responseStatusEnum) {
            this.status = responseStatusEnum;
        }

        public final ResponseStatusEnum getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof AddPushId) && this.status == ((AddPushId) other).status;
        }

        @Override
        public int hashCode() {
            ResponseStatusEnum responseStatusEnum = this.status;
            if (responseStatusEnum == null) {
                return 0;
            }
            return responseStatusEnum.hashCode();
        }

        @Override
        public String toString() {
            return "AddPushId(status=" + this.status + ')';
        }
    }

    /**
     * Holds one result per root field of the document, and either may be null. The hash is
     * setSessionInfo's hash times 31 plus addPushId's, with nulls counting as 0.
     */
    public static final class Data implements Mutation.Data {
        private final AddPushId addPushId;
        private final SetSessionInfo setSessionInfo;

        public Data(SetSessionInfo setSessionInfo, AddPushId addPushId) {
            this.setSessionInfo = setSessionInfo;
            this.addPushId = addPushId;
        }

        public final AddPushId getAddPushId() {
            return this.addPushId;
        }

        public final SetSessionInfo getSetSessionInfo() {
            return this.setSessionInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return !Intrinsics.areEqual(this.setSessionInfo, data.setSessionInfo) ? false : Intrinsics.areEqual(this.addPushId, data.addPushId);
        }

        @Override
        public int hashCode() {
            SetSessionInfo setSessionInfo = this.setSessionInfo;
            int hashCode = (setSessionInfo == null ? 0 : setSessionInfo.hashCode()) * 31;
            AddPushId addPushId = this.addPushId;
            int i2 = hashCode + (addPushId != null ? addPushId.hashCode() : 0);
            return i2;
        }

        @Override
        public String toString() {
            return "Data(setSessionInfo=" + this.setSessionInfo + ", addPushId=" + this.addPushId + ')';
        }
    }

    // Holds the GraphQL document text of this operation.
    public static final class QueryDocument {
        private QueryDocument() {
        }

        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String queryText() {
            // Four of the variables feed setSessionInfo and two feed addPushId, both root fields
            // in one request. setSessionInfo selects fields named like its four arguments, and
            // addPushId selects only status.
            return "mutation SetSessionInfoMutation($deviceId: String!, $systemVersion: String!, $appVersion: String!, $deviceModel: String!, $pushId: String!, $pushPlatform: PushPlatformType!) { setSessionInfo(deviceId: $deviceId, systemVersion: $systemVersion, appVersion: $appVersion, deviceModel: $deviceModel) { deviceId systemVersion appVersion deviceModel } addPushId(pushId: $pushId, pushPlatform: $pushPlatform) { status } }";
        }
    }

    /**
     * Result of setSessionInfo. None of its strings are null-checked, so each may be null, unlike
     * the mutation's own variables.
     */
    public static final class SetSessionInfo {
        private final String appVersion;
        private final String deviceId;
        private final String deviceModel;
        private final String systemVersion;

        public SetSessionInfo(String deviceId, String systemVersion, String appVersion, String deviceModel) {
            this.deviceId = deviceId;
            this.systemVersion = systemVersion;
            this.appVersion = appVersion;
            this.deviceModel = deviceModel;
        }

        public final String getAppVersion() {
            return this.appVersion;
        }

        public final String getDeviceId() {
            return this.deviceId;
        }

        public final String getDeviceModel() {
            return this.deviceModel;
        }

        public final String getSystemVersion() {
            return this.systemVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSessionInfo)) {
                return false;
            }
            SetSessionInfo setSessionInfo = (SetSessionInfo) other;
            // Compares deviceId, systemVersion, appVersion and deviceModel in that order, stopping
            // at the first difference.
            return !Intrinsics.areEqual(this.deviceId, setSessionInfo.deviceId) ? false : !Intrinsics.areEqual(this.systemVersion, setSessionInfo.systemVersion) ? false : !Intrinsics.areEqual(this.appVersion, setSessionInfo.appVersion) ? false : Intrinsics.areEqual(this.deviceModel, setSessionInfo.deviceModel);
        }

        @Override
        public int hashCode() {
            String deviceId = this.deviceId;
            int i = 0;
            int hashCode = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
            String systemVersion = this.systemVersion;
            int hashCode2 = (hashCode + (systemVersion == null ? 0 : systemVersion.hashCode())) * 31;
            String appVersion = this.appVersion;
            int hashCode3 = (hashCode2 + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
            String deviceModel = this.deviceModel;
            if (deviceModel != null) {
                i = deviceModel.hashCode();
            }
            // A 31 chain with nulls as 0; with all four fields null, the result is 0.
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            return "SetSessionInfo(deviceId=" + this.deviceId + ", systemVersion=" + this.systemVersion + ", appVersion=" + this.appVersion + ", deviceModel=" + this.deviceModel + ')';
        }
    }
}
