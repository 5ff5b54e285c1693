/*
 * Describes a GraphQL mutation with no variables that calls signOut and reads back its status,
 * along with the classes the response decodes into. The runtime sends Companion.document().
 * SignOutMutationAdapter, wrapped in adapter(), builds a Data holding one SignOut whose status may
 * be null. Because there are no variables, the instances are interchangeable and compare equal.
 */
package app.graphql;

import app.graphql.adapter.SignOutMutationAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.SignOutSelections;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SignOutMutation implements Mutation<SignOutMutation.Data> {
  public static final Companion Companion = new Companion(null);

  @Override
  public String name() {
    return "SignOutMutation";
  }

  @Override
  public String id() {
    // A literal operation id; editing the document text does not change it.
    return "1be20a14998dac52325d7d63b99096ff677882c788908c132130f7fc28ec3ecb";
  }

  @Override
  public String document() {
    return Companion.document();
  }

  @Override
  public Adapter<Data> adapter() {
    // false leaves the response object unbuffered while SignOutMutationAdapter reads it into Data.
    return new ObjectAdapter<>(SignOutMutationAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(SignOutSelections.INSTANCE.getSelections()).build();
  }

  @Override
  public void serializeVariables(final JsonWriter writer,
      final CustomScalarAdapters customScalarAdapters) {
    // No variables exist, so nothing is written; the only effect is throwing on a null argument.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public boolean equals(final Object obj) {
    // Equal to any object of exactly this class; hashCode returns the same value for all of them,
    // keeping the two consistent.
    return obj != null && obj.getClass() == SignOutMutation.class;
  }

  @Override
  public int hashCode() {
    return Reflection.getOrCreateKotlinClass(SignOutMutation.class).hashCode();
  }

  public static final class Data implements Mutation.Data {
    /**
     * May be null; equals and toString handle that case.
     */
    private final SignOut signOut;

    public Data(final SignOut signOut) {
      this.signOut = signOut;
    }

    public final SignOut getSignOut() {
      return this.signOut;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Data)) return false;
      Data other = (Data) obj;
      if (!Intrinsics.areEqual(this.signOut, other.signOut)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      // A null signOut, which the constructor allows, hashes to 0.
      if (this.signOut != null) {
        hash = this.signOut.hashCode();
      } else {
        hash = 0;
      }
      int result = hash * 1;
      return result;
    }

    public String toString() {
      String result = "Data(signOut=" + this.signOut + ")";
      return result;
    }
  }

  public static final class SignOut {
    private final ResponseStatusEnum status;

    public SignOut(final ResponseStatusEnum status) {
      this.status = status;
    }

    public final ResponseStatusEnum getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof SignOut)) return false;
      SignOut other = (SignOut) obj;
      // status is compared with ==, by reference; a null status equals only another null.
      if (!(this.status == other.status)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      // A null status hashes to 0; otherwise the status's own hashCode is used unchanged.
      if (this.status != null) {
        hash = this.status.hashCode();
      } else {
        hash = 0;
      }
      int result = hash * 1;
      return result;
    }

    public String toString() {
      String result = "SignOut(status=" + this.status + ")";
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
      return "mutation SignOutMutation { signOut { status } }";
    }
  }
}
