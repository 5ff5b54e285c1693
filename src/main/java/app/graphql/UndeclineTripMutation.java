/*
 * Describes a GraphQL mutation that undeclines one trip, named by the tripId string given at
 * construction, and reads back the trip's status. The Apollo client sends document() together with
 * the fixed id(). serializeVariables() writes the tripId variable, and adapter() parses the reply
 * into a Data that may hold an UndeclineTrip. Instances differ only in tripId, which alone drives
 * equals, hashCode and toString, so two mutations for the same trip are equal.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.TripIdInputAdapter;
import app.graphql.adapter.UndeclineTripAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql.schema.TripStatus;
import app.graphql2.UndeclineTripSelections;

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

public final class UndeclineTripMutation implements Mutation<UndeclineTripMutation.Data> {
  /**
   * Shared by all instances. The document text never varies with tripId, which is sent separately
   * as a variable.
   */
  public static final Operation operation = new Operation(null);

  @NotNull
  private final String tripId;

  /**
   * tripId must be non-null, and the check throws on null before the field is set. An empty string
   * passes.
   */
  public UndeclineTripMutation(@NotNull String tripId) {
    Intrinsics.checkNotNullParameter(tripId, "tripId");
    this.tripId = tripId;
  }

  @Override
  @NotNull
  public Adapter<Data> adapter() {
    // Reply parsing is delegated to UndeclineTripAdapter, wrapped to read the top-level object
    // into a Data.
    return new ObjectAdapter<>(UndeclineTripAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Writing the variables object is delegated to TripIdInputAdapter, which receives this whole
    // mutation rather than the bare id. Failures from the writer surface as IOException.
    TripIdInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  @NotNull
  public CompiledField rootField() {
    // The selection tree is rooted at the mutation root type under the name "data". Its children
    // come from UndeclineTripSelections.INSTANCE.
    return (new CompiledField.Builder("data", RootMutationType.Companion.getType())).selections(UndeclineTripSelections.INSTANCE.getRootSelections()).build();
  }

  @Override
  @NotNull
  public String document() {
    return operation.getOperationText();
  }

  @NotNull
  public String id() {
    // Fixed identifier string returned unchanged for every instance, whatever the tripId.
    return "4947f552e1294581e7549383c5d9b159fa5cdf7f319133d79e8c8c71c162ad26";
  }

  @NotNull
  public String name() {
    return "UndeclineTripMutation";
  }

  @NotNull
  public final String getTripId() {
    return this.tripId;
  }

  /**
   * Only tripId is compared. For example, two separate new UndeclineTripMutation("t1") objects are
   * equal.
   */
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UndeclineTripMutation)) {
      return false;
    } else {
      UndeclineTripMutation that = (UndeclineTripMutation)other;
      if (!Intrinsics.areEqual(this.tripId, that.tripId)) {
        return false;
      }
      return true;
    }
  }

  public int hashCode() {
    // tripId is never null after construction, so its hash is used directly without a null guard.
    return this.tripId.hashCode();
  }

  @NotNull
  public String toString() {
    return "UndeclineTripMutation(tripId=" + this.tripId + ")";
  }

  /**
   * Top-level reply object. undeclineTrip is null when the reply has no such object, and its hash
   * is then 0.
   */
  public static final class Data implements Mutation.Data {
    @Nullable
    private final UndeclineTrip undeclineTrip;

    public Data(@Nullable UndeclineTrip undeclineTrip) {
      this.undeclineTrip = undeclineTrip;
    }

    @Nullable
    public final UndeclineTrip getUndeclineTrip() {
      return this.undeclineTrip;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        Data that = (Data)other;
        if (!Intrinsics.areEqual(this.undeclineTrip, that.undeclineTrip)) {
          return false;
        }
        return true;
      }
    }

    public int hashCode() {
      UndeclineTrip trip = this.undeclineTrip;
      int result;
      if (trip == null) {
        result = 0;
      } else {
        result = trip.hashCode();
      }

      return result;
    }

    @NotNull
    public String toString() {
      return "Data(undeclineTrip=" + this.undeclineTrip + ")";
    }
  }

  /**
   * Reply object of the undeclineTrip field. It holds a TripStatus enum that may be null.
   */
  public static final class UndeclineTrip {
    @Nullable
    private final TripStatus status;

    public UndeclineTrip(@Nullable TripStatus status) {
      this.status = status;
    }

    @Nullable
    public final TripStatus getStatus() {
      return this.status;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UndeclineTrip)) {
        return false;
      } else {
        UndeclineTrip that = (UndeclineTrip)other;
        // Enum constants are single instances, so == decides equality, including the case where
        // both statuses are null.
        return this.status == that.status;
      }
    }

    public int hashCode() {
      TripStatus status = this.status;
      int result;
      if (status == null) {
        result = 0;
      } else {
        result = status.hashCode();
      }

      return result;
    }

    @NotNull
    public String toString() {
      return "UndeclineTrip(status=" + this.status + ")";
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
      // The $tripId variable is declared ID!, so it is required, which matches the non-null tripId
      // the constructor enforces.
      return "mutation UndeclineTripMutation($tripId: ID!) { undeclineTrip(tripId: $tripId) { status } }";
    }

    private Operation() {
    }
  }
}
