package app.graphql;

import java.io.IOException;

import app.graphql.adapter.ContactInfoInputAdapter;
import app.graphql.adapter.UpdateProfileMutationAdapter;

import app.graphql.schema.RootMutationType;

import app.graphql2.UpdateProfileSelections;

import x0.k_2;

import x5.l_2;

/**
 * Arguments are held as x0.L_2 wrappers rather than plain Strings. equals, hashCode and toString
 * all cover email, name and phone in that same order.
 */
public final class UpdateProfileMutation implements x0.F_2<UpdateProfileMutation.Data> {
  public static final Companion Companion = new Companion(null);

  private final x0.L_2<String> email;

  private final x0.L_2<String> name;

  private final x0.L_2<String> phone;

  public UpdateProfileMutation() {
    // Mask 7 sets bits 1, 2 and 4, so all three arguments become x0.L_2.a_2.b and the nulls passed
    // here are never used.
    this(null, null, null, 7, null);
  }

  public UpdateProfileMutation(x0.L_2<String> email, x0.L_2<String> name, x0.L_2<String> phone) {
    l_2.e(email, "email");
    l_2.e(name, "name");
    l_2.e(phone, "phone");
    this.email = email;
    this.name = name;
    this.phone = phone;
  }

  @Override
  public x0.b_2<UpdateProfileMutation.Data> a() {
    return x0.d_2.d(UpdateProfileMutationAdapter.INSTANCE, false, 1, null);
  }

  @Override
  public void b(B0.g_2 writer, x0.t_2 customScalarAdapters)
      throws IOException {
    l_2.e(writer, "writer");
    l_2.e(customScalarAdapters, "customScalarAdapters");
    ContactInfoInputAdapter.INSTANCE.write(writer, customScalarAdapters, this);
  }

  @Override
  public k_2 c() {
    return new k_2.a_2("data", RootMutationType.Companion.getType()).e(UpdateProfileSelections.INSTANCE.getRootSelections()).c();
  }

  @Override
  public String d() {
    return Companion.getDocument();
  }

  @Override
  public String id() {
    return "7b0823206555117067b3abe72cc3d0eac59fa3ad9f2dd8a6a0163d4ba9f98294";
  }

  @Override
  public String name() {
    return "UpdateProfileMutation";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UpdateProfileMutation)) {
      return false;
    }
    UpdateProfileMutation updateProfileMutation = (UpdateProfileMutation) other;
    if (!l_2.a(email, updateProfileMutation.email)) {
      return false;
    }
    if (!l_2.a(name, updateProfileMutation.name)) {
      return false;
    }
    if (!l_2.a(phone, updateProfileMutation.phone)) {
      return false;
    }
    return true;
  }

  public final x0.L_2<String> getEmail() {
    return email;
  }

  public final x0.L_2<String> getName() {
    return name;
  }

  public final x0.L_2<String> getPhone() {
    return phone;
  }

  @Override
  public int hashCode() {
    // Combines email, then name, then phone, as equals compares them. Reordering changes every
    // hash value but not equality.
    return (email.hashCode() * 31 + name.hashCode()) * 31 + phone.hashCode();
  }

  @Override
  public String toString() {
    return "UpdateProfileMutation(email="+email+", name="+name+", phone="+phone+")";
  }

  // Each set bit in mask replaces the matching argument with the absent value.
  public UpdateProfileMutation(x0.L_2 email, x0.L_2 name,
      x0.L_2 phone, int mask, x5.g_2 marker) {
    // For example, mask 5 (bits 1 and 4) replaces email and phone but keeps the given name. Mask 0
    // keeps all three arguments as passed.
    this((mask&1) != 0 ? x0.L_2.a_2.b : email, (mask&2) != 0 ? x0.L_2.a_2.b : name, (mask&4) != 0 ? x0.L_2.a_2.b : phone);
  }

  public static final class Companion {
    public Companion(x5.g_2 marker) {
      this();
    }

    private Companion() {
    }

    public final String getDocument() {
      // All three variables are declared without "!", so GraphQL treats each as nullable. Changing
      // one to "String!" makes the server require that argument.
      return "mutation UpdateProfileMutation($email: String, $name: String, $phone: String) { updateProfile(email: $email, name: $name, phone: $phone) { email name phone } }";
    }
  }

  public static final class UpdateProfile {
    private final String email;

    private final String name;

    private final String phone;

    public UpdateProfile(String email, String name, String phone) {
      this.email = email;
      this.name = name;
      this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UpdateProfile)) {
        return false;
      }
      UpdateProfile updateProfile = (UpdateProfile) other;
      if (!l_2.a(email, updateProfile.email)) {
        return false;
      }
      if (!l_2.a(name, updateProfile.name)) {
        return false;
      }
      if (!l_2.a(phone, updateProfile.phone)) {
        return false;
      }
      return true;
    }

    public final String getEmail() {
      return email;
    }

    public final String getName() {
      return name;
    }

    public final String getPhone() {
      return phone;
    }

    @Override
    public int hashCode() {
      int emailHash;
      String email = this.email;
      int phoneHash = 0;
      if (email == null) {
        emailHash = 0;
      } else {
        emailHash = email.hashCode();
      }
      String name = this.name;
      int result = ((emailHash * 31) + (name == null ? 0 : name.hashCode())) * 31;
      String phone = this.phone;
      if (phone != null) {
        phoneHash = phone.hashCode();
      }
      return result + phoneHash;
    }

    @Override
    public String toString() {
      return "UpdateProfile(email="+email+", name="+name+", phone="+phone+")";
    }
  }

  public static final class Data implements x0.F_2.a_2 {
    private final UpdateProfile updateProfile;

    public Data(UpdateProfile updateProfile) {
      this.updateProfile = updateProfile;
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
      if (!l_2.a(updateProfile, data.updateProfile)) {
        return false;
      }
      return true;
    }

    public final UpdateProfile getUpdateProfile() {
      return updateProfile;
    }

    @Override
    public int hashCode() {
      UpdateProfile updateProfile = this.updateProfile;
      // A null updateProfile hashes to 0.
      if (updateProfile == null) {
        return 0;
      }
      return updateProfile.hashCode();
    }

    @Override
    public String toString() {
      return "Data(updateProfile="+updateProfile+")";
    }
  }
}
