/*
 * Describes a GraphQL mutation that registers a user from a name, email and phone and reads back a
 * status. The three constructor arguments are required. They become the $name, $email and $phone
 * variables when serializeVariables passes this object to SignUpMutationVariablesAdapter, and
 * equals, hashCode and toString are built from the same three values. SignUpMutationAdapter
 * decodes the response into a Data holding one SignUp and its status.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.SignUpMutationVariablesAdapter;
import app.graphql.adapter.SignUpMutationAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.SignUpSelections;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpMutation implements Mutation<SignUpMutation.Data> {
  public static final Companion Companion = new Companion(null);

  private final String name;

  private final String email;

  private final String phone;

  public SignUpMutation(final String name, final String email, final String phone) {
    // All three arguments are checked before any is stored, so a null one leaves no partly built
    // object; the document declares each of them as String!.
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(phone, "phone");
    this.name = name;
    this.email = email;
    this.phone = phone;
  }

  public final String getEmail() {
    return this.email;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPhone() {
    return this.phone;
  }

  @Override
  public String name() {
    return "SignUpMutation";
  }

  @Override
  public String id() {
    // A literal operation id, independent of edits to the document string.
    return "d7cbb33709afb4d9572af01da8efe378b9ad19e56291be596377e8bc1ca541ef";
  }

  @Override
  public String document() {
    return Companion.document();
  }

  @Override
  public Adapter<Data> adapter() {
    // SignUpMutationAdapter decodes the response into Data, without buffering.
    return new ObjectAdapter<>(SignUpMutationAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The structured selection tree comes from SignUpSelections, rooted at a field named "data" of
    // the mutation root type.
    return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(SignUpSelections.INSTANCE.getSelections()).build();
  }

  @Override
  public void serializeVariables(final JsonWriter writer,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Writing the variables is delegated to SignUpMutationVariablesAdapter, which receives this whole
    // mutation.
    SignUpMutationVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SignUpMutation)) return false;
    SignUpMutation other = (SignUpMutation) obj;
    // Fields are compared in the same order they are hashed: name, email, phone.
    if (!Intrinsics.areEqual(this.name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.email, other.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.phone, other.phone)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // No null guards are needed because the constructor rejects nulls; for example, name "a",
    // email "b" and phone "c" give (97*31+98)*31+99 = 96354.
    int result = (this.name.hashCode() * 31 + email.hashCode()) * 31 + phone.hashCode();
    return result;
  }

  @Override
  public String toString() {
    String result = "SignUpMutation(name=" + this.name + ", email=" + this.email + ", phone="
        + this.phone + ")";
    return result;
  }

  public static final class Data implements Mutation.Data {
    /**
     * May be null; equals uses areEqual, so two Data objects without a result are equal.
     */
    private final SignUp signUp;

    public Data(final SignUp signUp) {
      this.signUp = signUp;
    }

    public final SignUp getSignUp() {
      return this.signUp;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Data)) return false;
      Data other = (Data) obj;
      if (!Intrinsics.areEqual(this.signUp, other.signUp)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      // A null signUp hashes to 0.
      if (this.signUp != null) {
        hash = this.signUp.hashCode();
      } else {
        hash = 0;
      }
      int result = hash * 1;
      return result;
    }

    public String toString() {
      String result = "Data(signUp=" + this.signUp + ")";
      return result;
    }
  }

  public static final class SignUp {
    /**
     * May be null; hashCode maps that case to 0.
     */
    private final ResponseStatusEnum status;

    public SignUp(final ResponseStatusEnum status) {
      this.status = status;
    }

    public final ResponseStatusEnum getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof SignUp)) return false;
      SignUp other = (SignUp) obj;
      // status is compared by reference with ==, so two SignUp objects are equal only when both
      // hold the same status object or both hold null.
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
      String result = "SignUp(status=" + this.status + ")";
      return result;
    }
  }

  public static final class Companion {
    /**
     * The static Companion field calls this, passing null.
     */
    public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final String document() {
      return "mutation SignUpMutation($name: String!, $email: String!, $phone: String!) { signUp(name: $name, email: $email, phone: $phone) { status } }";
    }
  }
}
