package app.graphql;

import app.graphql.adapter.SignOutMutationAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.SignOutSelections;

import x0.F_2;
import x0.b_2;
import x0.d_2;
import x0.k_2;
import x0.t_2;

import B0.g_2;

import x5.l_2;
import x5.w_2;

/**
 * Mutation with no variables whose only result is signOut.status.
 */
public final class SignOutMutation implements F_2<SignOutMutation.Data> {
  public static final Companion Companion = new Companion(null);

  @Override
  public String name() {
    return "SignOutMutation";
  }

  @Override
  public String id() {
    // This is a fixed literal, so editing document() does not change it.
    return "1be20a14998dac52325d7d63b99096ff677882c788908c132130f7fc28ec3ecb";
  }

  @Override
  public String d() {
    return Companion.document();
  }

  @Override
  public b_2<Data> a() {
    return d_2.d(SignOutMutationAdapter.INSTANCE, false, 1, null);
  }

  @Override
  public k_2 c() {
    // The selections come from SignOutSelections, under a root field "data" typed by
    // RootMutationType.
    return new k_2.a_2("data", RootMutationType.Companion.getType()).e(SignOutSelections.INSTANCE.getSelections()).c();
  }

  @Override
  public void b(final g_2 writer,
      final t_2 customScalarAdapters) {
    // No variables are declared, so nothing of its own is written here.
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public boolean equals(final Object obj) {
    // Any two instances are equal because the class holds no state. hashCode depends on the class
    // alone to match.
    return obj != null && obj.getClass() == SignOutMutation.class;
  }

  @Override
  public int hashCode() {
    return w_2.b(SignOutMutation.class).hashCode();
  }

  public static final class Data implements F_2.a_2 {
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
      if (!l_2.a(this.signOut, other.signOut)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      // A null signOut hashes to 0, and "* 1" leaves the value as it is.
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
      // Compared by reference, so the statuses are equal only for the same ResponseStatusEnum
      // instance or when both are null.
      if (!(this.status == other.status)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      // A null status hashes to 0.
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
    public Companion(final x5.g_2 marker) {
      this();
    }

    private Companion() {
    }

    public final String document() {
      return "mutation SignOutMutation { signOut { status } }";
    }
  }
}
