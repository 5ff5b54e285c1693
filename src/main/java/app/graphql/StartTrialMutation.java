/*
 * Describes a GraphQL mutation that starts a trial from a postal code and an optional language and
 * reads back a uuid and an authKey. The constructor stores the two values. serializeVariables
 * passes this object to LocaleInputAdapter to write them as $postalCode and $language, and equals,
 * hashCode and toString use the same pair. TrialAdapter decodes the response into a Data whose
 * constructor requires a non-null StartTrial, and StartTrial's own constructor requires both of
 * its strings.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.LocaleInputAdapter;
import app.graphql.adapter.TrialAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.StartTrialSelections;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class StartTrialMutation implements Mutation<StartTrialMutation.Data> {
  public static final Companion Companion = new Companion(null);

  private final String postalCode;

  private final String language;

  public StartTrialMutation(final String postalCode, final String language) {
    // Only postalCode is checked; language may be null, matching the nullable $language: String in
    // the document.
    Intrinsics.checkNotNullParameter(postalCode, "postalCode");
    this.postalCode = postalCode;
    this.language = language;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final String getPostalCode() {
    return this.postalCode;
  }

  @Override
  public String name() {
    return "StartTrialMutation";
  }

  @Override
  public String id() {
    // A literal operation id; it stays the same if the document text is edited.
    return "91131c156d430ad06b8a57033a099db1a93ebeb72b1f5c128a4145552f802c37";
  }

  @Override
  public String document() {
    return Companion.document();
  }

  @Override
  public Adapter<Data> adapter() {
    // TrialAdapter reads the response into a Data, without buffering.
    return new ObjectAdapter<>(TrialAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", RootMutationType.Companion.getType()).selections(StartTrialSelections.INSTANCE.getSelections()).build();
  }

  @Override
  public void serializeVariables(final JsonWriter writer,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // LocaleInputAdapter writes the variables from this object; an IOException from the writer
    // propagates to the caller.
    LocaleInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof StartTrialMutation)) return false;
    StartTrialMutation other = (StartTrialMutation) obj;
    // Two mutations are equal when their postal codes match and their languages match, with two
    // null languages counting as equal.
    if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.language, other.language)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int postalCodeHash = this.postalCode.hashCode();
    // A null language counts as 0; for example, postalCode "a" with no language gives 97*31 =
    // 3007.
    int result = postalCodeHash * 31 + (this.language != null ? this.language.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    String result = "StartTrialMutation(postalCode=" + this.postalCode + ", language=" + this.language
        + ")";
    return result;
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
      return "mutation StartTrialMutation($postalCode: String!, $language: String) { startTrial(postalCode: $postalCode, language: $language) { uuid authKey } }";
    }
  }

  public static final class StartTrial {
    private final String uuid;

    /**
     * Required, like uuid, so hashCode can call both directly.
     */
    private final String authKey;

    public StartTrial(final String uuid, final String authKey) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      // Both strings are checked before either is stored.
      Intrinsics.checkNotNullParameter(authKey, "authKey");
      this.uuid = uuid;
      this.authKey = authKey;
    }

    public final String getAuthKey() {
      return this.authKey;
    }

    public final String getUuid() {
      return this.uuid;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof StartTrial)) return false;
      StartTrial other = (StartTrial) obj;
      if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.authKey, other.authKey)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, uuid "a" and authKey "b" give 97*31+98 = 3105.
      int result = this.uuid.hashCode() * 31 + this.authKey.hashCode();
      return result;
    }

    public String toString() {
      String result = "StartTrial(uuid=" + this.uuid + ", authKey=" + this.authKey + ")";
      return result;
    }
  }

  public static final class Data implements Mutation.Data {
    private final StartTrial startTrial;

    public Data(final StartTrial startTrial) {
      // A null startTrial is rejected here, which lets hashCode below skip the null guard.
      Intrinsics.checkNotNullParameter(startTrial, "startTrial");
      this.startTrial = startTrial;
    }

    public final StartTrial getStartTrial() {
      return this.startTrial;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Data)) return false;
      Data other = (Data) obj;
      if (!Intrinsics.areEqual(this.startTrial, other.startTrial)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // No null branch is needed, since the constructor guarantees that startTrial is set.
      int result = this.startTrial.hashCode() * 1;
      return result;
    }

    public String toString() {
      String result = "Data(startTrial=" + this.startTrial + ")";
      return result;
    }
  }
}
