/*
 * Describes to the Apollo runtime a GraphQL mutation that asks the server to resend a confirmation
 * code for an unactivated credential. Both variables, the credential type and its value, are
 * required and checked in the constructor. TypeValueInputAdapter writes them, and the response is
 * parsed into Data holding a ResendConfirmationCode that carries only a status.
 */
package app.graphql;

import app.graphql.adapter.ResendConfirmationAdapter;
import app.graphql.adapter.TypeValueInputAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql.schema.UnactivatedCredentialType;
import app.graphql2.ResendConfirmationCodeSelections;

import java.io.IOException;

public final class ResendConfirmationCodeMutation implements Mutation<ResendConfirmationCodeMutation.Data> {
    private final UnactivatedCredentialType type;
    private final String value;
    /**
     * Shared, stateless holder of the mutation text; the null argument only picks the public
     * constructor.
     */
    public static final QueryDocument document = new QueryDocument(null);
    private static final String id = "7aaa0a1b7e609aae716266d6a0261b5e9d43355d16bde97aa3caa205a64d84ae";
    /**
     * Matches the operation name in the mutation text, which has no Mutation suffix, unlike the
     * class name.
     */
    private static final String name = "ResendConfirmationCode";

    /**
     * Both variables are non-null, matching the two required types in the mutation text; a null
     * throws before any field is set.
     */
    public ResendConfirmationCodeMutation(UnactivatedCredentialType type, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    @Override
    public Adapter<Data> adapter() {
        // Each call wraps the shared ResendConfirmationAdapter in a new ObjectAdapter with
        // buffering off.
        return new ObjectAdapter<>(ResendConfirmationAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // TypeValueInputAdapter receives the whole mutation and writes type and value.
        TypeValueInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public CompiledField rootField() {
        // Root field typed by the schema's root mutation type, with selections from
        // ResendConfirmationCodeSelections.
        return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(ResendConfirmationCodeSelections.INSTANCE.getSelections()).build();
    }

    @Override
    public String document() {
        return document.text();
    }

    public final UnactivatedCredentialType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    public int hashCode() {
        // No null guards are needed since the constructor rejects null; the enum's hashCode is
        // identity-based, so this result can differ between JVM runs.
        return (this.type.hashCode() * 31) + this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResendConfirmationCodeMutation)) {
            return false;
        }
        ResendConfirmationCodeMutation resendConfirmationCodeMutation = (ResendConfirmationCodeMutation) other;
        // Enum constants are compared by identity; value is then compared as a string.
        if (this.type != resendConfirmationCodeMutation.type) {
            return false;
        }
        return Intrinsics.areEqual(this.value, resendConfirmationCodeMutation.value);
    }

    public String toString() {
        UnactivatedCredentialType type = this.type;
        String value = this.value;
        return "ResendConfirmationCodeMutation(type=" + type + ", value=" + value + ")";
    }

    public static final class QueryDocument {
        private QueryDocument() {
        }

        public QueryDocument(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String text() {
            // Both variables are required, and only status is selected in the response.
            return "mutation ResendConfirmationCode($type: UnactivatedCredentialType!, $value: String!) { resendConfirmationCode(type: $type, value: $value) { status } }";
        }
    }

    /**
     * Top level of the parsed response; resendConfirmationCode may be null, giving a hash of 0.
     */
    public static final class Data implements Mutation.Data {
        private final ResendConfirmationCode resendConfirmationCode;

        public Data(ResendConfirmationCode resendConfirmationCode) {
            this.resendConfirmationCode = resendConfirmationCode;
        }

        public final ResendConfirmationCode getResendConfirmationCode() {
            return this.resendConfirmationCode;
        }

        public int hashCode() {
            ResendConfirmationCode resendConfirmationCode = this.resendConfirmationCode;
            if (resendConfirmationCode == null) {
                return 0;
            }
            return resendConfirmationCode.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.resendConfirmationCode, ((Data) other).resendConfirmationCode);
        }

        public String toString() {
            return "Data(resendConfirmationCode=" + this.resendConfirmationCode + ")";
        }
    }

    /**
     * status may be null; a null status hashes to 0 and equals only another null status.
     */
    public static final class ResendConfirmationCode {
        private final ResponseStatusEnum status;

        public ResendConfirmationCode(ResponseStatusEnum status) {
            this.status = status;
        }

        public final ResponseStatusEnum getStatus() {
            return this.status;
        }

        public int hashCode() {
            ResponseStatusEnum status = this.status;
            if (status == null) {
                return 0;
            }
            return status.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResendConfirmationCode)) {
                return false;
            }
            return this.status == ((ResendConfirmationCode) other).status;
        }

        public String toString() {
            return "ResendConfirmationCode(status=" + this.status + ")";
        }
    }
}
