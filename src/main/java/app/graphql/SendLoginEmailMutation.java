/*
 * Apollo mutation value object that asks the server to send a login email to one address and reads
 * back a status. The address is the only variable, written by SendLoginEmailVariablesAdapter. The
 * reply is parsed through SendLoginEmailDataAdapter into SendLoginEmailData, which holds a
 * SendLoginEmail carrying its ResponseStatusEnum. Mutations compare and hash by the address alone.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.SendLoginEmailDataAdapter;
import app.graphql.adapter.SendLoginEmailVariablesAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.SendLoginEmailSelections;

import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SendLoginEmailMutation implements Mutation<SendLoginEmailMutation.SendLoginEmailData> {

    /**
     * One shared document holder; the null marker only selects the public constructor.
     */
    public static final SendLoginEmailMutation.SendLoginEmailDocument DOCUMENT = new SendLoginEmailMutation.SendLoginEmailDocument((DefaultConstructorMarker)null);
    private final String email;

    @Override
    public String id() {
        // Fixed identifier for this operation, returned alongside the document text.
        return "013d42c1c8ea390a023c3cc5f8394063873bd1ef671a6d00ee422013004d3a2f";
    }

    public SendLoginEmailMutation(String email) {
        // The address must be non-null, which lets hashCode and equals use it without null checks.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public String name() {
        return "SendLoginEmailMutation";
    }

    @Override
    public Adapter<SendLoginEmailData> adapter() {
        return new ObjectAdapter<>(SendLoginEmailDataAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writes the email variable through the generated adapter once both arguments pass the
        // null checks.
        SendLoginEmailVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // Root field "data" of the root mutation type, with the generated sendLoginEmail
        // selections.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(SendLoginEmailSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return DOCUMENT.document();
    }

    public String toString() {
        return "SendLoginEmailMutation(email=" + this.email + ")";
    }

    public int hashCode() {
        // Two mutations for the same address are equal and hash alike, so they are interchangeable
        // as map keys.
        return this.email.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendLoginEmailMutation)) {
            return false;
        } else {
            SendLoginEmailMutation that = (SendLoginEmailMutation)other;
            return Intrinsics.areEqual(this.email, that.email);
        }
    }

    // Document
    public static final class SendLoginEmailDocument {

        /**
         * The marker is ignored; it only gives this public constructor a signature distinct from
         * the private one.
         */
        public SendLoginEmailDocument(DefaultConstructorMarker marker) {
            this();
        }

        public final String document() {
            // $email is a non-null string, and only status is selected from the result.
            return "mutation SendLoginEmailMutation($email: String!) { sendLoginEmail(email: $email) { status } }";
        }

        private SendLoginEmailDocument() {
        }
    }

    // Data
    public static final class SendLoginEmailData implements Mutation.Data   {
        /**
         * May be null; hashCode gives 0 for it and equals compares null-safely.
         */
        private final SendLoginEmail sendLoginEmail;

        public SendLoginEmailData(SendLoginEmail sendLoginEmail) {
            this.sendLoginEmail = sendLoginEmail;
        }

        public final SendLoginEmail getSendLoginEmail() {
            return this.sendLoginEmail;
        }

        public String toString() {
            return "Data(sendLoginEmail=" + this.sendLoginEmail + ")";
        }

        public int hashCode() {
            SendLoginEmail value = this.sendLoginEmail;
            return value == null ? 0 : value.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SendLoginEmailMutation.SendLoginEmailData)) {
                return false;
            } else {
                SendLoginEmailMutation.SendLoginEmailData that = (SendLoginEmailMutation.SendLoginEmailData)other;
                if (!Intrinsics.areEqual(this.sendLoginEmail, that.sendLoginEmail)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    // SendLoginEmail
    public static final class SendLoginEmail {
        /**
         * May be null as well; hashCode gives 0 for it.
         */
        private final ResponseStatusEnum status;

        public SendLoginEmail(ResponseStatusEnum status) {
            this.status = status;
        }

        public final ResponseStatusEnum getStatus() {
            return this.status;
        }

        public String toString() {
            return "SendLoginEmail(status=" + this.status + ")";
        }

        public int hashCode() {
            ResponseStatusEnum value = this.status;
            return value == null ? 0 : value.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SendLoginEmailMutation.SendLoginEmail)) {
                return false;
            } else {
                SendLoginEmailMutation.SendLoginEmail that = (SendLoginEmailMutation.SendLoginEmail)other;
                // Enum constants are singletons, so == is enough and also treats two null statuses
                // as equal.
                return this.status == that.status;
            }
        }

    }
}
