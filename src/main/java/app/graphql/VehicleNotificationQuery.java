/*
 * Looks up one vehicle by id and reads its notification settings. The required id is the only
 * argument: serializeVariables passes the query object to VehicleRefAdapter, and adapter() wraps
 * VehicleDataAdapter to build VehicleQueryData. The reply nests a nullable Vehicle, which carries
 * a non-null id, three nullable strings and nullable NotificationSettings with two primitive
 * boolean flags. Each class compares, hashes and prints its fields in one order, so equal replies
 * produce equal hashes.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter.VehicleDataAdapter;
import app.graphql.adapter.VehicleRefAdapter;

import app.graphql.schema.RootQueryType;

import app.graphql2.VehicleNotificationSelections;

import com.apollographql.apollo3.api.CompiledField;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleNotificationQuery implements com.apollographql.apollo3.api.Query<VehicleNotificationQuery.VehicleQueryData> {
  /**
   * Shared instance whose getDocument backs document().
   */
  public static final Companion Companion = new Companion(null);

  private final String id;

  /**
   * The id is rejected when null before it is stored, which lets hashCode call id.hashCode
   * directly.
   */
  public VehicleNotificationQuery(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
  }

  @Override
  public com.apollographql.apollo3.api.Adapter<VehicleNotificationQuery.VehicleQueryData> adapter() {
    // The reply is parsed into VehicleQueryData by VehicleDataAdapter wrapped in ObjectAdapter
    // with its buffered flag set to false.
    return new com.apollographql.apollo3.api.ObjectAdapter<>(VehicleDataAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    // Hands the whole query to VehicleRefAdapter, which is how id reaches the writer.
    VehicleRefAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
  }

  @Override
  public CompiledField rootField() {
    // Child selections come from VehicleNotificationSelections, under a root field named data that
    // is typed by the root query type.
    return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(VehicleNotificationSelections.INSTANCE.selections()).build();
  }

  @Override
  public String document() {
    return Companion.getDocument();
  }

  @Override
  public String id() {
    return "535aaa5843f2c5061595d0c1f3b7dd62ef1c856ad3424345e7dc8868609a4646";
  }

  @Override
  public String name() {
    return "VehicleNotificationQuery";
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VehicleNotificationQuery)) {
      return false;
    }
    VehicleNotificationQuery vehicleNotificationQuery = (VehicleNotificationQuery) other;
    if (!Intrinsics.areEqual(id, vehicleNotificationQuery.id)) {
      return false;
    }
    return true;
  }

  public final String getId() {
    return id;
  }

  @Override
  public int hashCode() {
    // With a single field the hash is just id's hash, with no 31 fold.
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "VehicleNotificationQuery(id="+id+")";
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final String getDocument() {
      // id is declared as ID! and drives the vehicle lookup; the selected fields match those of
      // Vehicle and NotificationSettings one for one.
      return "query VehicleNotificationQuery($id: ID!) { vehicle(id: $id) { id nickname meid model notificationSettings { vehicleId tripStart tripStop } } }";
    }
  }

  /**
   * Fields are declared alphabetically, but the constructor, equals, hashCode and toString all use
   * the order vehicleId, tripStart, tripStop.
   */
  public static final class NotificationSettings {
    /**
     * Primitive booleans, so a flag cannot be stored as null; equals compares them with != and
     * hashCode uses Boolean.hashCode.
     */
    private final boolean tripStart;

    private final boolean tripStop;

    private final String vehicleId;

    public NotificationSettings(String vehicleId, boolean tripStart, boolean tripStop) {
      this.vehicleId = vehicleId;
      this.tripStart = tripStart;
      this.tripStop = tripStop;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NotificationSettings)) {
        return false;
      }
      NotificationSettings notificationSettings = (NotificationSettings) other;
      if (!Intrinsics.areEqual(vehicleId, notificationSettings.vehicleId)) {
        return false;
      }
      if (tripStart != notificationSettings.tripStart) {
        return false;
      }
      if (tripStop != notificationSettings.tripStop) {
        return false;
      }
      return true;
    }

    public final boolean getTripStart() {
      return tripStart;
    }

    public final boolean getTripStop() {
      return tripStop;
    }

    public final String getVehicleId() {
      return vehicleId;
    }

    @Override
    public int hashCode() {
      String vehicleId = this.vehicleId;
      // Boolean.hashCode gives 1231 for true and 1237 for false. Example: vehicleId null,
      // tripStart true and tripStop false give (0*31+1231)*31+1237 = 39398.
      return ((vehicleId == null ? 0 : vehicleId.hashCode()) * 31 + Boolean.hashCode(tripStart)) * 31
          + Boolean.hashCode(tripStop);
    }

    @Override
    public String toString() {
      return "NotificationSettings(vehicleId="+vehicleId+", tripStart="+tripStart+", tripStop="+tripStop+")";
    }
  }

  public static final class VehicleQueryData implements com.apollographql.apollo3.api.Query.Data {
    /**
     * Nullable; hashCode gives 0 when there is no vehicle, and toString prints with the prefix
     * Data.
     */
    private final Vehicle vehicle;

    public VehicleQueryData(Vehicle vehicle) {
      this.vehicle = vehicle;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof VehicleQueryData)) {
        return false;
      }
      VehicleQueryData vehicleQueryData = (VehicleQueryData) other;
      if (!Intrinsics.areEqual(vehicle, vehicleQueryData.vehicle)) {
        return false;
      }
      return true;
    }

    public final Vehicle getVehicle() {
      return vehicle;
    }

    @Override
    public int hashCode() {
      Vehicle vehicle = this.vehicle;
      if (vehicle == null) {
        return 0;
      }
      return vehicle.hashCode();
    }

    @Override
    public String toString() {
      return "Data(vehicle="+vehicle+")";
    }
  }

  public static final class Vehicle {
    private final String id;

    private final String meid;

    private final String model;

    private final String nickname;

    private final NotificationSettings notificationSettings;

    /**
     * Only id goes through Intrinsics.checkNotNullParameter. nickname, meid, model and notificationSettings are stored
     * without that call, and hashCode maps each null to 0.
     */
    public Vehicle(String id, String nickname, String meid, String model,
        NotificationSettings notificationSettings) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.nickname = nickname;
      this.meid = meid;
      this.model = model;
      this.notificationSettings = notificationSettings;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Vehicle)) {
        return false;
      }
      Vehicle vehicle = (Vehicle) other;
      // Fields are compared in constructor order, the same order in which hashCode folds them, so
      // vehicles that are equal here hash alike.
      if (!Intrinsics.areEqual(id, vehicle.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(nickname, vehicle.nickname)) {
        return false;
      }
      if (!Intrinsics.areEqual(meid, vehicle.meid)) {
        return false;
      }
      if (!Intrinsics.areEqual(model, vehicle.model)) {
        return false;
      }
      if (!Intrinsics.areEqual(notificationSettings, vehicle.notificationSettings)) {
        return false;
      }
      return true;
    }

    public final String getId() {
      return id;
    }

    public final String getMeid() {
      return meid;
    }

    public final String getModel() {
      return model;
    }

    public final String getNickname() {
      return nickname;
    }

    public final NotificationSettings getNotificationSettings() {
      return notificationSettings;
    }

    @Override
    public int hashCode() {
      int nicknameHash;
      // id is folded first without a null branch because the constructor rejected null; each later
      // field adds 0 when null but is still multiplied by 31.
      int idPart = id.hashCode() * 31;
      String nickname = this.nickname;
      int settingsHash = 0;
      if (nickname == null) {
        nicknameHash = 0;
      } else {
        nicknameHash = nickname.hashCode();
      }
      int nicknamePart = (idPart + nicknameHash) * 31;
      String meid = this.meid;
      int meidHash = meid == null ? 0 : meid.hashCode();
      int meidPart = (nicknamePart + meidHash) * 31;
      String model = this.model;
      int modelHash = model == null ? 0 : model.hashCode();
      int modelPart = (meidPart + modelHash) * 31;
      NotificationSettings notificationSettings = this.notificationSettings;
      if (notificationSettings != null) {
        settingsHash = notificationSettings.hashCode();
      }
      // Example: id "a" (97) with every other field null gives 97*31^4 = 89581537, since id and
      // the three following nulls each carry one multiplication by 31 and the null settings add 0.
      return modelPart + settingsHash;
    }

    @Override
    public String toString() {
      // Prints fields in the same order as equals; nested settings appear through
      // NotificationSettings.toString.
      return "Vehicle(id="+id+", nickname="+nickname+", meid="+meid+", model="+model+", notificationSettings="+notificationSettings+")";
    }
  }
}
