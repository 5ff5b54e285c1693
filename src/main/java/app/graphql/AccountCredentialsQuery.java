/*
 * Describes a GraphQL query with no variables that fetches the current user's id, phone and email,
 * along with the typed result it decodes into. The Apollo runtime reads name(), id() and
 * document() to send the request. It then uses adapter() to turn the JSON response into a Data
 * holding one CurrentUser, while rootField() describes the same selection tree in structured form.
 * Since the query takes no arguments, its instances are interchangeable: equals and hashCode
 * depend only on the class.
 */
package app.graphql;

import app.graphql.adapter.AccountCredentialsDataAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.AccountCredentialsSelections;

import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AccountCredentialsQuery implements Query<AccountCredentialsQuery.Data> {
  public static final Companion Companion = new Companion(null);

  @Override
  public String name() {
    return "AccountCredentialsQuery";
  }

  @Override
  public String id() {
    // A literal the runtime can send as the operation id; editing the query text in
    // Companion.document() leaves it unchanged.
    return "780190ccd23f363f23f4e00a284f581f3f86a451f49b8b2b47ec437ddc05c37a";
  }

  @Override
  public String document() {
    return Companion.document();
  }

  @Override
  public Adapter<Data> adapter() {
    // The false flag tells ObjectAdapter not to buffer the object before
    // AccountCredentialsDataAdapter reads it into a Data.
    return new ObjectAdapter<>(AccountCredentialsDataAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(AccountCredentialsSelections.INSTANCE.getSelections()).build();
  }

  @Override
  public void serializeVariables(final JsonWriter writer,
      final CustomScalarAdapters customScalarAdapters) {
    // With no variables to write, the method only checks its arguments and throws if either is
    // null; the writer is left untouched.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public boolean equals(final Object obj) {
    // There is no state, so any two instances of exactly this class are equal; hashCode below
    // gives them all the same value to match.
    return obj != null && obj.getClass() == AccountCredentialsQuery.class;
  }

  @Override
  public int hashCode() {
    return Reflection.getOrCreateKotlinClass(AccountCredentialsQuery.class).hashCode();
  }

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
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.phone, other.phone)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.email, other.email)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Nulls count as 0 and each field is folded in with factor 31; for example, id and phone
      // null with email "a" gives (0*31+0)*31+97 = 97.
      String idValue = this.id;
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

  public static final class Data implements Query.Data {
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
      if (!Intrinsics.areEqual(this.currentUser, other.currentUser)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash;
      // A missing currentUser hashes to 0, consistent with areEqual, which treats two nulls as
      // equal.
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
    /**
     * The static Companion field calls this with a null marker; it simply delegates to the private
     * constructor.
     */
    public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final String document() {
      return "query AccountCredentialsQuery { currentUser { id phone email } }";
    }
  }
}
