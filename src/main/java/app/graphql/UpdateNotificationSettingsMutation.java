/*
 * Describes a GraphQL mutation that sets two notification switches, tripStart and tripStop, for
 * one vehicle and reads the stored settings back. The constructor fixes the three variables, and
 * serializeVariables() hands the whole mutation to TripInputAdapter to write them. document() and
 * id() supply the request text and a fixed identifier, and adapter() parses the reply into a Data
 * holding an optional UpdateNotificationSettings. The three request values also define equals,
 * hashCode and toString, so two mutations with the same vehicle and flags are equal.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.TripInputAdapter;
import app.graphql.adapter.UpdateNotificationSettingsAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.UpdateNotificationSettingsSelections;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class UpdateNotificationSettingsMutation implements Mutation<UpdateNotificationSettingsMutation.Data> {
  /**
   * Shared by all instances. The text is the same for every vehicle, since the values travel as
   * variables.
   */
  public static final Operation operation = new Operation(null);

  @NotNull
  private final String vehicleId;
  private final boolean tripStart;
  private final boolean tripStop;

  /**
   * vehicleId is checked and throws on null. The two flags are primitives, so they always carry a
   * value, as the document's Boolean! variables require.
   */
  public UpdateNotificationSettingsMutation(@NotNull String vehicleId, boolean tripStart, boolean tripStop) {
    Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
    this.vehicleId = vehicleId;
    this.tripStart = tripStart;
    this.tripStop = tripStop;
  }

  @Override
  @NotNull
  public Adapter<Data> adapter() {
    // Reply parsing goes to UpdateNotificationSettingsAdapter, wrapped to read the top-level
    // object into a Data.
    return new ObjectAdapter<>(UpdateNotificationSettingsAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Variable writing goes to TripInputAdapter, which is given this whole mutation. Failures from
    // the writer surface as IOException.
    TripInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  @NotNull
  public CompiledField rootField() {
    // Selection tree under "data" at the mutation root type, with children from
    // UpdateNotificationSettingsSelections.INSTANCE.
    return (new CompiledField.Builder("data", RootMutationType.Companion.getType())).selections(UpdateNotificationSettingsSelections.INSTANCE.getRootSelections()).build();
  }

  @Override
  @NotNull
  public String document() {
    return operation.getOperationText();
  }

  @NotNull
  public String id() {
    // Fixed identifier string, independent of the vehicle or flag values.
    return "0f5df5c0758c526f792c59501eea2c9aa885af1745f32e355a91737428dd05d6";
  }

  @NotNull
  public String name() {
    return "UpdateNotificationSettingsMutation";
  }

  @NotNull
  public final String getVehicleId() {
    return this.vehicleId;
  }

  public final boolean getTripStart() {
    return this.tripStart;
  }

  public final boolean getTripStop() {
    return this.tripStop;
  }

  /**
   * Compares vehicleId, then tripStart, then tripStop, returning false at the first difference.
   */
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UpdateNotificationSettingsMutation)) {
      return false;
    } else {
      UpdateNotificationSettingsMutation that = (UpdateNotificationSettingsMutation)other;
      if (!Intrinsics.areEqual(this.vehicleId, that.vehicleId)) {
        return false;
      } else if (this.tripStart != that.tripStart) {
        return false;
      } else {
        return this.tripStop == that.tripStop;
      }
    }
  }

  public int hashCode() {
    // Folds the three values with the multiplier 31. Boolean.hashCode gives 1231 for true and 1237
    // for false. For vehicleId "a", tripStart true and tripStop false: 31 * (31 * 97 + 1231) +
    // 1237 = 31 * 4238 + 1237 = 132615.
    return 31 * (31 * this.vehicleId.hashCode() + Boolean.hashCode(this.tripStart)) + Boolean.hashCode(this.tripStop);
  }

  @NotNull
  public String toString() {
    return "UpdateNotificationSettingsMutation(vehicleId=" + this.vehicleId + ", tripStart=" + this.tripStart + ", tripStop=" + this.tripStop + ")";
  }

  /**
   * Top-level reply. updateNotificationSettings is null when the reply has no such object, and the
   * hash is then 0.
   */
  public static final class Data implements Mutation.Data {
    @Nullable
    private final UpdateNotificationSettings updateNotificationSettings;

    public Data(@Nullable UpdateNotificationSettings updateNotificationSettings) {
      this.updateNotificationSettings = updateNotificationSettings;
    }

    @Nullable
    public final UpdateNotificationSettings getUpdateNotificationSettings() {
      return this.updateNotificationSettings;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        Data that = (Data)other;
        if (!Intrinsics.areEqual(this.updateNotificationSettings, that.updateNotificationSettings)) {
          return false;
        }
        return true;
      }
    }

    public int hashCode() {
      UpdateNotificationSettings settings = this.updateNotificationSettings;
      int result;
      if (settings == null) {
        result = 0;
      } else {
        result = settings.hashCode();
      }

      return result;
    }

    @NotNull
    public String toString() {
      return "Data(updateNotificationSettings=" + this.updateNotificationSettings + ")";
    }
  }

  /**
   * Reply object echoing the stored settings. Unlike the request, its vehicleId may be null, while
   * the two flags are primitives and cannot be.
   */
  public static final class UpdateNotificationSettings {
    @Nullable
    private final String vehicleId;
    private final boolean tripStart;
    private final boolean tripStop;

    public UpdateNotificationSettings(@Nullable String vehicleId, boolean tripStart, boolean tripStop) {
      this.vehicleId = vehicleId;
      this.tripStart = tripStart;
      this.tripStop = tripStop;
    }

    @Nullable
    public final String getVehicleId() {
      return this.vehicleId;
    }

    public final boolean getTripStart() {
      return this.tripStart;
    }

    public final boolean getTripStop() {
      return this.tripStop;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UpdateNotificationSettings)) {
        return false;
      } else {
        UpdateNotificationSettings that = (UpdateNotificationSettings)other;
        // Same comparison order as the request class. Intrinsics.areEqual lets two null vehicleIds
        // match.
        if (!Intrinsics.areEqual(this.vehicleId, that.vehicleId)) {
          return false;
        } else if (this.tripStart != that.tripStart) {
          return false;
        } else {
          return this.tripStop == that.tripStop;
        }
      }
    }

    public int hashCode() {
      String vehicleId = this.vehicleId;
      // A null vehicleId hashes as 0. So null, false, false gives 31 * (31 * 0 + 1237) + 1237 =
      // 38347 + 1237 = 39584.
      int vehicleIdHash = vehicleId == null ? 0 : vehicleId.hashCode();
      return 31 * (31 * vehicleIdHash + Boolean.hashCode(this.tripStart)) + Boolean.hashCode(this.tripStop);
    }

    @NotNull
    public String toString() {
      return "UpdateNotificationSettings(vehicleId=" + this.vehicleId + ", tripStart=" + this.tripStart + ", tripStop=" + this.tripStop + ")";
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
      // All three variables are declared non-null (ID!, Boolean!) and are passed to field
      // arguments of the same names. The selection reads the same three values back.
      return "mutation UpdateNotificationSettingsMutation($vehicleId: ID!, $tripStart: Boolean!, $tripStop: Boolean!) { updateNotificationSettings(vehicleId: $vehicleId, tripStart: $tripStart, tripStop: $tripStop) { vehicleId tripStart tripStop } }";
    }

    private Operation() {
    }
  }
}
