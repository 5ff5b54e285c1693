/*
 * Describes a GraphQL mutation that submits a confirmation code through confirmPhone and reads
 * back a status, along with the classes the response decodes into. The code passed to the
 * constructor is the mutation's only state. serializeVariables hands this whole object to
 * CodeInputAdapter to write it as the $code variable, and equals, hashCode and toString depend on
 * the code alone. On the response side, ConfirmPhoneMutationAdapter builds a Data holding one
 * ConfirmPhone with its status.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.CodeInputAdapter;
import app.graphql.adapter.ConfirmPhoneMutationAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.ActivateNewPhoneSelections;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class ActivateNewPhoneMutation implements Mutation<ActivateNewPhoneMutation.Data> {
  public static final Companion Companion = new Companion(null);

  private final String code;

  /**
   * Rejects a null code, matching the String! type of $code in the document, and lets hashCode
   * call code.hashCode() without a guard.
   */
  public ActivateNewPhoneMutation(final String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    this.code = code;
  }

  public final String getCode() {
    return this.code;
  }

  @Override
  public String name() {
    return "ActivateNewPhoneMutation";
  }

  @Override
  public String id() {
    // A literal operation id; it does not follow edits to the document text.
    return "54a03dcc7dd3432692dc26a03422f4093b3b421b526c9ad39b7427b1317db541";
  }

  @Override
  public String document() {
    return Companion.document();
  }

  @Override
  public Adapter<Data> adapter() {
    // The response is decoded into Data by ConfirmPhoneMutationAdapter, without buffering.
    return new ObjectAdapter<>(ConfirmPhoneMutationAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(ActivateNewPhoneSelections.INSTANCE.getSelections()).build();
  }

  @Override
  public void serializeVariables(final JsonWriter writer,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Writing $code is left to CodeInputAdapter, which receives the whole mutation rather than the
    // bare string; any IOException from writing passes to the caller.
    CodeInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ActivateNewPhoneMutation)) return false;
    ActivateNewPhoneMutation other = (ActivateNewPhoneMutation) obj;
    // Two instances with the same code are equal and share a hashCode.
    if (!Intrinsics.areEqual(this.code, other.code)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.code.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String result = "ActivateNewPhoneMutation(code=" + this.code + ")";
    return result;
  }

  public static final class ConfirmPhone {
    /**
     * May be null; hashCode maps a null status to 0.
     */
    private final ResponseStatusEnum status;

    public ConfirmPhone(final ResponseStatusEnum status) {
      this.status = status;
    }

    public final ResponseStatusEnum getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof ConfirmPhone)) return false;
      ConfirmPhone other = (ConfirmPhone) obj;
      // status is compared with ==, by reference, so two statuses match only when they are the
      // same object or both null.
      if (!(this.status == other.status)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      if (this.status != null) {
        hash = this.status.hashCode();
      } else {
        hash = 0;
      }
      int result = hash * 1;
      return result;
    }

    public String toString() {
      String result = "ConfirmPhone(status=" + this.status + ")";
      return result;
    }
  }

  public static final class Data implements Mutation.Data {
    private final ConfirmPhone confirmPhone;

    public Data(final ConfirmPhone confirmPhone) {
      this.confirmPhone = confirmPhone;
    }

    public final ConfirmPhone getConfirmPhone() {
      return this.confirmPhone;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Data)) return false;
      Data other = (Data) obj;
      if (!Intrinsics.areEqual(this.confirmPhone, other.confirmPhone)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      // A null confirmPhone hashes to 0, so a Data with no result still has a defined hash.
      if (this.confirmPhone != null) {
        hash = this.confirmPhone.hashCode();
      } else {
        hash = 0;
      }
      int result = hash * 1;
      return result;
    }

    public String toString() {
      String result = "Data(confirmPhone=" + this.confirmPhone + ")";
      return result;
    }
  }

  public static final class Companion {
    /**
     * The static Companion field calls this with a null marker.
     */
    public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final String document() {
      return "mutation ActivateNewPhoneMutation($code: String!) { confirmPhone(code: $code) { status } }";
    }
  }
}
