/*
 * Describes a GraphQL mutation that takes no variables, unsets the current session as a tracker
 * and reads back its appVersion and deviceId. The Apollo client takes the request text from the
 * shared static operation and the fixed identifier from id(). It writes no variables and parses
 * the JSON reply through adapter() into a Data holding an optional UnsetSessionAsTracker. The
 * class carries no fields, so every instance is interchangeable, and equals and hashCode reflect
 * that.
 */
package app.graphql;

import app.graphql.adapter.UnsetSessionAsTrackerAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.UnsetTrackerSelections;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class UnsetSessionAsTrackerMutation implements Mutation<UnsetSessionAsTrackerMutation.Data> {
  /**
   * One shared holder of the document text. document() reads it, so no per-instance state is
   * needed.
   */
  public static final Operation operation = new Operation(null);

  @Override
  @NotNull
  public Adapter<Data> adapter() {
    // Reply parsing goes to UnsetSessionAsTrackerAdapter, wrapped to read the top-level JSON
    // object into a Data.
    return new ObjectAdapter<>(UnsetSessionAsTrackerAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) {
    // There are no variables to write. The method only checks that both arguments are non-null,
    // and each check throws on null.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  @NotNull
  public CompiledField rootField() {
    // Builds the selection tree under the name "data" at the mutation root type, with children
    // from UnsetTrackerSelections.INSTANCE.
    return (new CompiledField.Builder("data", RootMutationType.Companion.getType())).selections(UnsetTrackerSelections.INSTANCE.getRootSelections()).build();
  }

  @Override
  @NotNull
  public String document() {
    return operation.getOperationText();
  }

  @NotNull
  public String id() {
    // Fixed identifier string, the same for every instance.
    return "62786f1abf12edd0869bc62fbbd24251ca56cf0d09b538fcc01e20cd948895f4";
  }

  @NotNull
  public String name() {
    return "UnsetSessionAsTrackerMutation";
  }

  /**
   * Any other instance of this exact class is equal, since there is no state to compare. A null
   * argument or any other class gives false.
   */
  public boolean equals(@Nullable Object other) {
    return other != null && other.getClass() == UnsetSessionAsTrackerMutation.class;
  }

  public int hashCode() {
    // Every instance returns the same hash, taken from the class object, which keeps hashCode
    // consistent with the class-only equals above.
    return Reflection.getOrCreateKotlinClass(UnsetSessionAsTrackerMutation.class).hashCode();
  }

  /**
   * Top-level reply. unsetSessionAsTracker is null when the reply has no such object.
   */
  public static final class Data implements Mutation.Data {
    @Nullable
    private final UnsetSessionAsTracker unsetSessionAsTracker;

    public Data(@Nullable UnsetSessionAsTracker unsetSessionAsTracker) {
      this.unsetSessionAsTracker = unsetSessionAsTracker;
    }

    @Nullable
    public final UnsetSessionAsTracker getUnsetSessionAsTracker() {
      return this.unsetSessionAsTracker;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        Data that = (Data)other;
        if (!Intrinsics.areEqual(this.unsetSessionAsTracker, that.unsetSessionAsTracker)) {
          return false;
        }
        return true;
      }
    }

    public int hashCode() {
      // A null field maps to 0, otherwise the nested object's own hash is used.
      UnsetSessionAsTracker tracker = this.unsetSessionAsTracker;
      int result;
      if (tracker == null) {
        result = 0;
      } else {
        result = tracker.hashCode();
      }

      return result;
    }

    @NotNull
    public String toString() {
      return "Data(unsetSessionAsTracker=" + this.unsetSessionAsTracker + ")";
    }
  }

  /**
   * Reply object of the unsetSessionAsTracker field. Both strings are optional, and either may be
   * null on its own.
   */
  public static final class UnsetSessionAsTracker {
    @Nullable
    private final String appVersion;
    @Nullable
    private final String deviceId;

    public UnsetSessionAsTracker(@Nullable String appVersion, @Nullable String deviceId) {
      this.appVersion = appVersion;
      this.deviceId = deviceId;
    }

    @Nullable
    public final String getAppVersion() {
      return this.appVersion;
    }

    @Nullable
    public final String getDeviceId() {
      return this.deviceId;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UnsetSessionAsTracker)) {
        return false;
      } else {
        UnsetSessionAsTracker that = (UnsetSessionAsTracker)other;
        // Fields are compared in declaration order, stopping at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) {
          return false;
        } else if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
          return false;
        } else {
          return true;
        }
      }
    }

    public int hashCode() {
      String appVersion = this.appVersion;
      int appVersionHash;
      if (appVersion == null) {
        appVersionHash = 0;
      } else {
        appVersionHash = appVersion.hashCode();
      }

      String deviceId = this.deviceId;
      int deviceIdHash = 0;
      if (deviceId != null) {
        deviceIdHash = deviceId.hashCode();
      }

      // Combines the two hashes with the usual multiplier 31, a null counting as 0. With
      // appVersion null and deviceId "a" the result is 0 * 31 + 97 = 97. With appVersion "a" and
      // deviceId null it is 97 * 31 + 0 = 3007, so swapping the values changes the hash.
      return appVersionHash * 31 + deviceIdHash;
    }

    @NotNull
    public String toString() {
      return "UnsetSessionAsTracker(appVersion=" + this.appVersion + ", deviceId=" + this.deviceId + ")";
    }
  }

  /**
   * Holds the GraphQL document of this mutation.
   */
  public static final class Operation {
    /**
     * Ignores the marker and delegates to the private constructor. The static operation field
     * passes null.
     */
    public Operation(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final String getOperationText() {
      // The document selects appVersion and deviceId, the two fields UnsetSessionAsTracker holds.
      return "mutation UnsetSessionAsTrackerMutation { unsetSessionAsTracker { appVersion deviceId } }";
    }

    private Operation() {
    }
  }
}
