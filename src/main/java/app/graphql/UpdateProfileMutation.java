/*
 * Wraps an updateProfile mutation whose three string arguments may each be left out. Every
 * argument is held as an Optional, absent unless supplied, and serializeVariables hands the whole
 * object to ContactInfoInputAdapter. adapter() wraps UpdateProfileMutationAdapter to read the
 * reply into Data, whose nullable UpdateProfile echoes email, name and phone as plain nullable
 * strings. The no-argument and mask constructors both end in the three-argument constructor, so
 * every instance passes its null checks.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.ContactInfoInputAdapter;
import app.graphql.adapter.UpdateProfileMutationAdapter;

import app.graphql.schema.RootMutationType;

import app.graphql2.UpdateProfileSelections;

import com.apollographql.apollo3.api.CompiledField;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments are held as com.apollographql.apollo3.api.Optional wrappers rather than plain Strings. equals, hashCode and toString
 * all cover email, name and phone in that same order.
 */
public final class UpdateProfileMutation implements com.apollographql.apollo3.api.Mutation<UpdateProfileMutation.Data> {
  /**
   * Shared instance whose getDocument supplies the text that document() returns.
   */
  public static final Companion Companion = new Companion(null);

  private final com.apollographql.apollo3.api.Optional<String> email;

  private final com.apollographql.apollo3.api.Optional<String> name;

  private final com.apollographql.apollo3.api.Optional<String> phone;

  public UpdateProfileMutation() {
    // Mask 7 sets bits 1, 2 and 4, so all three arguments become com.apollographql.apollo3.api.Optional.Absent.INSTANCE and the nulls passed
    // here are never used.
    this(null, null, null, 7, null);
  }

  /**
   * Only the wrappers themselves are null-checked; whatever each wrapper holds is stored as given.
   */
  public UpdateProfileMutation(com.apollographql.apollo3.api.Optional<String> email, com.apollographql.apollo3.api.Optional<String> name, com.apollographql.apollo3.api.Optional<String> phone) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(phone, "phone");
    this.email = email;
    this.name = name;
    this.phone = phone;
  }

  @Override
  public com.apollographql.apollo3.api.Adapter<UpdateProfileMutation.Data> adapter() {
    // The reply is parsed by UpdateProfileMutationAdapter wrapped in ObjectAdapter with its
    // buffered flag set to false.
    return new com.apollographql.apollo3.api.ObjectAdapter<>(UpdateProfileMutationAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // The mutation object itself is passed to ContactInfoInputAdapter, which is how the three
    // Optional arguments reach the writer.
    ContactInfoInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public CompiledField rootField() {
    // Child selections come from UpdateProfileSelections.getRootSelections, under a root field
    // named data that is typed by the root mutation type.
    return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(UpdateProfileSelections.INSTANCE.getRootSelections()).build();
  }

  @Override
  public String document() {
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
    // Optional values are compared whole, so an absent argument and a supplied one are unequal.
    if (!Intrinsics.areEqual(email, updateProfileMutation.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, updateProfileMutation.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(phone, updateProfileMutation.phone)) {
      return false;
    }
    return true;
  }

  public final com.apollographql.apollo3.api.Optional<String> getEmail() {
    return email;
  }

  public final com.apollographql.apollo3.api.Optional<String> getName() {
    return name;
  }

  public final com.apollographql.apollo3.api.Optional<String> getPhone() {
    return phone;
  }

  @Override
  public int hashCode() {
    // Hashes the wrappers, not their contents, in equals order, multiplying by 31 between steps.
    return (email.hashCode() * 31 + name.hashCode()) * 31 + phone.hashCode();
  }

  @Override
  public String toString() {
    return "UpdateProfileMutation(email="+email+", name="+name+", phone="+phone+")";
  }

  // Each set bit in mask replaces the matching argument with the absent value.
  public UpdateProfileMutation(com.apollographql.apollo3.api.Optional email, com.apollographql.apollo3.api.Optional name,
      com.apollographql.apollo3.api.Optional phone, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Example: mask 5 sets bits 1 and 4, so email and phone become absent while name is forwarded
    // as passed. A null argument whose bit is clear reaches the three-argument constructor and is
    // rejected there.
    this((mask&1) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : email, (mask&2) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : name, (mask&4) != 0 ? com.apollographql.apollo3.api.Optional.Absent.INSTANCE : phone);
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final String getDocument() {
      // Variables are declared as nullable String here, and the reply selects the same three field
      // names that UpdateProfile stores.
      return "mutation UpdateProfileMutation($email: String, $name: String, $phone: String) { updateProfile(email: $email, name: $name, phone: $phone) { email name phone } }";
    }
  }

  /**
   * Reply payload; none of the three strings is null-checked, matching the nullable fields
   * selected in the document.
   */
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
      if (!Intrinsics.areEqual(email, updateProfile.email)) {
        return false;
      }
      if (!Intrinsics.areEqual(name, updateProfile.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(phone, updateProfile.phone)) {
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
      // Example: email "a" (97), name null and phone "b" (98) give (97*31+0)*31+98 = 93315; a null
      // contributes 0 but its multiplication by 31 still applies.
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

  public static final class Data implements com.apollographql.apollo3.api.Mutation.Data {
    /**
     * Nullable; hashCode gives 0 when it is null, and toString prints with the prefix Data.
     */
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
      if (!Intrinsics.areEqual(updateProfile, data.updateProfile)) {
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
