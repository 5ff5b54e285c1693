package app.graphql;

import app.graphql.adapter.CurrentUserDataAdapter2;
import app.graphql.schema.RootQueryType;
import selections.AccountCredentialsSelections;

import x0.O_2;
import x0.b_2;
import x0.d_2;
import x0.k_2;
import x0.t_2;

import B0.g_2;

import x5.l_2;
import x5.w_2;

/**
 * Query for the current user's id, phone and email. It takes no variables, so all instances are
 * interchangeable.
 */
public final class AccountCredentialsQuery implements O_2<AccountCredentialsQuery.Data> {
  public static final Companion Companion = new Companion(null);

  @Override
  public String name() {
    return "AccountCredentialsQuery";
  }

  @Override
  public String id() {
    // This is a fixed literal, not computed from document(), so editing the query text leaves it
    // unchanged.
    return "780190ccd23f363f23f4e00a284f581f3f86a451f49b8b2b47ec437ddc05c37a";
  }

  @Override
  public String d() {
    return Companion.document();
  }

  @Override
  public b_2<Data> a() {
    return d_2.d(CurrentUserDataAdapter2.INSTANCE, false, 1, null);
  }

  @Override
  public k_2 c() {
    // The root field is named "data" and typed by RootQueryType. Its selections come from
    // AccountCredentialsSelections, not from the document() text.
    return new k_2.a_2("data", RootQueryType.Companion.getType()).e(AccountCredentialsSelections.INSTANCE.getSelections()).c();
  }

  @Override
  public void b(final g_2 writer,
      final t_2 customScalarAdapters) {
    // The document declares no variables, so this method writes nothing of its own.
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public boolean equals(final Object obj) {
    // Equality depends only on the exact class. This matches hashCode, which is built from the
    // class alone.
    return obj != null && obj.getClass() == AccountCredentialsQuery.class;
  }

  @Override
  public int hashCode() {
    return w_2.b(AccountCredentialsQuery.class).hashCode();
  }

  /**
   * Every field may be null, and equals and hashCode accept null in each position.
   */
  public static final class CurrentUser {
    private final String id;

    private final String phone;

    private final String email;

    public CurrentUser(final String id, final String phone, final String email) {
      this.id = id;
      this.phone = phone;
      this.email = email;
    }

    public final String getEmail() {
      return this.email;
    }

    public final String getId() {
      return this.id;
    }

    public final String getPhone() {
      return this.phone;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof CurrentUser)) return false;
      CurrentUser other = (CurrentUser) obj;
      if (!l_2.a(this.id, other.id)) {
        return false;
      }
      if (!l_2.a(this.phone, other.phone)) {
        return false;
      }
      if (!l_2.a(this.email, other.email)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String idValue = this.id;
      // Nulls hash as 0, and the trailing "* 1" changes nothing. Example: id "a" (97) with phone
      // and email null gives (97*31 + 0)*31 + 0 = 93217.
      int result = (((idValue != null ? idValue.hashCode() : 0) * 31 + (this.phone != null ?
          this.phone.hashCode() : 0)) * 31 + (this.email != null ? this.email.hashCode() : 0))
          * 1;
      return result;
    }

    public String toString() {
      String result = "CurrentUser(id=" + this.id + ", phone=" + this.phone + ", email=" + this.email
          + ")";
      return result;
    }
  }

  public static final class Data implements O_2.a_2 {
    private final CurrentUser currentUser;

    public Data(final CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public final CurrentUser getCurrentUser() {
      return this.currentUser;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Data)) return false;
      Data other = (Data) obj;
      if (!l_2.a(this.currentUser, other.currentUser)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      if (this.currentUser != null) {
        hash = this.currentUser.hashCode();
      } else {
        hash = 0;
      }
      int result = hash * 1;
      return result;
    }

    public String toString() {
      String result = "Data(currentUser=" + this.currentUser + ")";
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
      return "query AccountCredentialsQuery { currentUser { id phone email } }";
    }
  }
}
