/*
 * Describes a GraphQL mutation that edits a saved place, named by a required id, with optional new
 * address, name, latitude, longitude and radius, and reads back the full updated place. The
 * constructor fixes the six variables, and serializeVariables() hands the mutation to
 * SavedPlaceInputAdapter to write them. document() and id() give the request text and a fixed
 * identifier, and adapter() parses the reply into a Data holding an optional UpdatePlace. Request
 * values are boxed and nullable, while the reply's UpdatePlace has non-null strings and primitive
 * doubles. equals and hashCode on the request cover all six variables.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.SavedPlaceInputAdapter;
import app.graphql.adapter.UpdatePlaceDataAdapter;
import app.graphql.schema.RootMutationType;
import app.graphql2.UpdatePlaceSelections;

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

public final class UpdatePlaceMutation implements Mutation<UpdatePlaceMutation.Data> {
  /**
   * Shared by all instances. The text is the same for every place, since the values travel as
   * variables.
   */
  public static final Operation operation = new Operation(null);

  /**
   * Stored from the constructor's id parameter. The document names this variable $id, and toString
   * prints it as id.
   */
  @NotNull
  private final String placeId;
  @Nullable
  private final String address;
  @Nullable
  private final String name;
  /**
   * Boxed so that a coordinate or radius can be left null. The document declares lat, lon and
   * radius as Float without !, so null is allowed.
   */
  @Nullable
  private final Double lat;
  @Nullable
  private final Double lon;
  @Nullable
  private final Double radius;

  /**
   * Only id is checked, and it throws on null. Every other argument may be null, matching the
   * optional variable types in the document.
   */
  public UpdatePlaceMutation(@NotNull String id, @Nullable String address, @Nullable String name, @Nullable Double lat, @Nullable Double lon, @Nullable Double radius) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.placeId = id;
    this.address = address;
    this.name = name;
    this.lat = lat;
    this.lon = lon;
    this.radius = radius;
  }

  @Override
  @NotNull
  public Adapter<Data> adapter() {
    // Reply parsing goes to UpdatePlaceDataAdapter, wrapped to read the top-level object into a
    // Data.
    return new ObjectAdapter<>(UpdatePlaceDataAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Variable writing goes to SavedPlaceInputAdapter, which is given this whole mutation.
    // Failures from the writer surface as IOException.
    SavedPlaceInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  @NotNull
  public CompiledField rootField() {
    // Selection tree under "data" at the mutation root type, with children from
    // UpdatePlaceSelections.INSTANCE.
    return (new CompiledField.Builder("data", RootMutationType.Companion.getType())).selections(UpdatePlaceSelections.INSTANCE.getRootSelections()).build();
  }

  @Override
  @NotNull
  public String document() {
    return operation.getOperationText();
  }

  @NotNull
  public String id() {
    // Fixed identifier string, independent of the variable values.
    return "f08fdd5953f7ccdab7b571b9152aea25f93e0214de8ab1a424f9e4370dc9d829";
  }

  @NotNull
  public String name() {
    return "UpdatePlaceMutation";
  }

  @NotNull
  public final String getPlaceId() {
    return this.placeId;
  }

  @Nullable
  public final String getAddress() {
    return this.address;
  }

  @Nullable
  public final String getName() {
    return this.name;
  }

  @Nullable
  public final Double getLat() {
    return this.lat;
  }

  @Nullable
  public final Double getLon() {
    return this.lon;
  }

  @Nullable
  public final Double getRadius() {
    return this.radius;
  }

  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UpdatePlaceMutation)) {
      return false;
    } else {
      UpdatePlaceMutation that = (UpdatePlaceMutation)other;
      // Compares all six fields in declaration order with Intrinsics.areEqual. It treats two nulls
      // as equal and compares Doubles through equals, so NaN matches NaN and 0.0 differs from
      // -0.0.
      if (!Intrinsics.areEqual(this.placeId, that.placeId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.address, that.address)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.lat, that.lat)) {
        return false;
      } else if (!Intrinsics.areEqual(this.lon, that.lon)) {
        return false;
      } else if (!Intrinsics.areEqual(this.radius, that.radius)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    // Folds the six fields with the multiplier 31, a null counting as 0. For id "a" with every
    // other field null the sum is 97 * 31^5 = 2777027647, and int arithmetic wraps, so the result
    // is -1517939649.
    int result = this.placeId.hashCode() * 31;
    String address = this.address;
    result = (result + (address == null ? 0 : address.hashCode())) * 31;
    String name = this.name;
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    Double lat = this.lat;
    result = (result + (lat == null ? 0 : lat.hashCode())) * 31;
    Double lon = this.lon;
    result = (result + (lon == null ? 0 : lon.hashCode())) * 31;
    Double radius = this.radius;
    return result + (radius == null ? 0 : radius.hashCode());
  }

  @NotNull
  public String toString() {
    return "UpdatePlaceMutation(id=" + this.placeId + ", address=" + this.address + ", name=" + this.name + ", lat=" + this.lat + ", lon=" + this.lon + ", radius=" + this.radius + ")";
  }

  /**
   * Top-level reply. updatePlace is null when the reply has no such object, and the hash is then
   * 0.
   */
  public static final class Data implements Mutation.Data {
    @Nullable
    private final UpdatePlace updatePlace;

    public Data(@Nullable UpdatePlace updatePlace) {
      this.updatePlace = updatePlace;
    }

    @Nullable
    public final UpdatePlace getUpdatePlace() {
      return this.updatePlace;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        Data that = (Data)other;
        if (!Intrinsics.areEqual(this.updatePlace, that.updatePlace)) {
          return false;
        }
        return true;
      }
    }

    public int hashCode() {
      UpdatePlace place = this.updatePlace;
      int result;
      if (place == null) {
        result = 0;
      } else {
        result = place.hashCode();
      }

      return result;
    }

    @NotNull
    public String toString() {
      return "Data(updatePlace=" + this.updatePlace + ")";
    }
  }

  /**
   * Reply place. The three strings are checked non-null in the constructor and the three numbers
   * are primitives, so a built UpdatePlace has every value.
   */
  public static final class UpdatePlace {
    @NotNull
    private final String placeId;
    @NotNull
    private final String address;
    @NotNull
    private final String name;
    private final double latitude;
    private final double longitude;
    private final double radius;

    /**
     * The constructor throws if id, address or name is null. It checks them in that order, before
     * any field is assigned.
     */
    public UpdatePlace(@NotNull String id, @NotNull String address, @NotNull String name, double latitude, double longitude, double radius) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(name, "name");
      this.placeId = id;
      this.address = address;
      this.name = name;
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
    }

    @NotNull
    public final String getPlaceId() {
      return this.placeId;
    }

    @NotNull
    public final String getAddress() {
      return this.address;
    }

    @NotNull
    public final String getName() {
      return this.name;
    }

    public final double getLatitude() {
      return this.latitude;
    }

    public final double getLongitude() {
      return this.longitude;
    }

    public final double getRadius() {
      return this.radius;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UpdatePlace)) {
        return false;
      } else {
        UpdatePlace that = (UpdatePlace)other;
        if (!Intrinsics.areEqual(this.placeId, that.placeId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.address, that.address)) {
          return false;
        } else if (!Intrinsics.areEqual(this.name, that.name)) {
          return false;
        } else if (Double.compare(this.latitude, that.latitude) != 0) {
          return false;
        } else if (Double.compare(this.longitude, that.longitude) != 0) {
          return false;
        } else {
          return Double.compare(this.radius, that.radius) == 0;
        }
      }
    }

    public int hashCode() {
      int idHash = this.placeId.hashCode();
      int addressHash = this.address.hashCode();
      int nameHash = this.name.hashCode();
      int latitudeHash = Double.hashCode(this.latitude);
      int longitudeHash = Double.hashCode(this.longitude);
      // Same 31-based fold as the request's hashCode, but every input is non-null, so no null
      // guards are needed.
      return ((((idHash * 31 + addressHash) * 31 + nameHash) * 31 + latitudeHash) * 31 + longitudeHash) * 31 + Double.hashCode(this.radius);
    }

    @NotNull
    public String toString() {
      // Labels the first field id, as the document and the constructor do.
      return "UpdatePlace(id=" + this.placeId + ", address=" + this.address + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ")";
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
      // The document's $lat and $lon are passed to the arguments latitude and longitude. The
      // arguments are listed in a different order from the variables, which GraphQL allows because
      // arguments are named.
      return "mutation UpdatePlaceMutation($id: ID!, $address: String, $name: String, $lat: Float, $lon: Float, $radius: Float) { updatePlace(id: $id, address: $address, latitude: $lat, longitude: $lon, name: $name, radius: $radius) { id address name latitude longitude radius } }";
    }

    private Operation() {
    }
  }
}
