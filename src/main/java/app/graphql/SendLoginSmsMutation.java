/*
 * Represents the sendLoginSms GraphQL mutation, which passes one required phone string and reads
 * back only a status. PhoneInputAdapter writes the phone as the request variables, and
 * SendLoginSmsDataAdapter parses the reply into Data, which holds a SendLoginSms with its single
 * status value. Equality and hashing of the request go by phone alone.
 */
package app.graphql;

import app.graphql.adapter.PhoneInputAdapter;
import app.graphql.adapter.SendLoginSmsDataAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.SendLoginSmsSelections;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class SendLoginSmsMutation implements Mutation<SendLoginSmsMutation.Data> {

    public static final QueryDocument document = new QueryDocument(null);

    /**
     * Required variable. The constructor rejects null, so equals and hashCode can rely on it being
     * set.
     */
    private final String phone;

    public SendLoginSmsMutation(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    @Override
    public Adapter<Data> adapter() {
        // Response parsing goes through the SendLoginSmsDataAdapter singleton, wrapped anew on
        // each call.
        return new ObjectAdapter<>(SendLoginSmsDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The variables are written by PhoneInputAdapter, which receives this instance so it can
        // read phone. Errors from the writer surface as IOException.
        PhoneInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // A new root field named data, typed as the mutation root, with selections from the
        // SendLoginSmsSelections singleton.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(SendLoginSmsSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return document.queryText();
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendLoginSmsMutation)) {
            return false;
        }
        SendLoginSmsMutation sendLoginSmsMutation = (SendLoginSmsMutation) other;
        return !Intrinsics.areEqual(this.phone, sendLoginSmsMutation.phone) ? false : true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only phone.
        return this.phone.hashCode();
    }

    @Override
    public String id() {
        // A constant identifier, the same for every phone value.
        return "39d283ab3afdf63dfb8c9b372b8f7aed0f135ed76d6e8e6d171e463ff93ba976";
    }

    @Override
    public String name() {
        // Spelled with SMS in capitals to match the operation name in the document text rather
        // than the class name. toString uses the same spelling.
        return "SendLoginSMSMutation";
    }

    @Override
    public String toString() {
        return "SendLoginSMSMutation(phone=" + this.phone + ')';
    }

    /**
     * Payload of sendLoginSms. status is an enum that may be null; it is compared by identity and
     * hashes to 0 when null.
     */
    public static final class SendLoginSms {
        private final ResponseStatusEnum status;

        public SendLoginSms(ResponseStatusEnum responseStatusEnum) {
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
            return (other instanceof SendLoginSms) && this.status == ((SendLoginSms) other).status;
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
            return "SendLoginSms(status=" + this.status + ')';
        }
    }

    /**
     * Top-level response holder whose single field may be null, in which case it hashes to 0.
     */
    public static final class Data implements Mutation.Data {
        private final SendLoginSms sendLoginSms;

        public Data(SendLoginSms sendLoginSms) {
            this.sendLoginSms = sendLoginSms;
        }

        public final SendLoginSms getSendLoginSms() {
            return this.sendLoginSms;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Data) && Intrinsics.areEqual(this.sendLoginSms, ((Data) other).sendLoginSms);
        }

        @Override
        public int hashCode() {
            SendLoginSms sendLoginSms = this.sendLoginSms;
            if (sendLoginSms == null) {
                return 0;
            }
            return sendLoginSms.hashCode();
        }

        @Override
        public String toString() {
            return "Data(sendLoginSms=" + this.sendLoginSms + ')';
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
            // Declares one non-null String variable and selects only status, so SendLoginSms has
            // no other field.
            return "mutation SendLoginSMSMutation($phone: String!) { sendLoginSms(phone: $phone) { status } }";
        }
    }
}
