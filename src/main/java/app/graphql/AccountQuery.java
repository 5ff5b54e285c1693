/*
 * Describes a GraphQL query with no variables for the current user's profile, that user's driver,
 * the driver's vehicles and each vehicle's policy, and defines the immutable classes the response
 * decodes into. The runtime sends the text from Companion.document(). CurrentUserQueryAdapter,
 * wrapped in adapter(), builds a Data whose CurrentUser holds a Driver, a list of Vehicle objects
 * and, per vehicle, a Policy. Fields the nested classes require are null-checked in their
 * constructors; the rest may be null, and equals, hashCode and toString handle that case. All
 * query instances are equal because there is nothing to compare.
 */
package app.graphql;

import java.util.List;

import app.graphql.adapter.CurrentUserQueryAdapter;
import app.graphql.schema.RootQueryType;
import app.graphql2.AccountSelections;

import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AccountQuery implements Query<AccountQuery.Data> {
  public static final Companion Companion = new Companion(null);

  @Override
  public String name() {
    return "AccountQuery";
  }

  @Override
  public String id() {
    // A literal operation id; changing document() does not change it.
    return "ccbf4142a688c680d7448ed12c89ebbfbaf6a27a4242c54f04d066bc8848fd46";
  }

  @Override
  public String document() {
    return Companion.document();
  }

  @Override
  public Adapter<Data> adapter() {
    // CurrentUserQueryAdapter must produce AccountQuery.Data, as the type parameter requires, and
    // false means the object is read without buffering.
    return new ObjectAdapter<>(CurrentUserQueryAdapter.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // Roots the selection tree from AccountSelections under a field named "data" of the root query
    // type, giving the runtime a structured form of the response shape.
    return new CompiledField.Builder("data", RootQueryType.Companion.getType()).selections(AccountSelections.INSTANCE.getSelections()).build();
  }

  @Override
  public void serializeVariables(final JsonWriter writer,
      final CustomScalarAdapters customScalarAdapters) {
    // Nothing is written because the query has no variables; only the null checks run.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  public boolean equals(final Object obj) {
    // With no state, any instance equals any other of exactly this class, and hashCode returns one
    // shared value to match.
    return obj != null && obj.getClass() == AccountQuery.class;
  }

  @Override
  public int hashCode() {
    return Reflection.getOrCreateKotlinClass(AccountQuery.class).hashCode();
  }

  public static final class CurrentUser {
    private final String id;

    private final String email;

    private final String name;

    private final String phone;

    /**
     * May be null; equals and hashCode treat a null driver as a value of its own.
     */
    private final Driver driver;

    public CurrentUser(final String id, final String email, final String name, final String phone,
        final Driver driver) {
      this.id = id;
      this.email = email;
      this.name = name;
      this.phone = phone;
      this.driver = driver;
    }

    public final Driver getDriver() {
      return this.driver;
    }

    public final String getEmail() {
      return this.email;
    }

    public final String getId() {
      return this.id;
    }

    public final String getName() {
      return this.name;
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
      if (!Intrinsics.areEqual(this.email, other.email)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.phone, other.phone)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.driver, other.driver)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String idValue = this.id;
      // Each field, with null counted as 0, is folded left to right with factor 31 in the order
      // id, email, name, phone, driver, the same order in which equals checks them.
      int result = (((((idValue != null ? idValue.hashCode() : 0) * 31 + (this.email != null ?
          this.email.hashCode() : 0)) * 31 + (this.name != null ? this.name.hashCode() : 0))
          * 31 + (this.phone != null ? this.phone.hashCode() : 0)) * 31 + (this.driver != null ?
          this.driver.hashCode() : 0)) * 1;
      return result;
    }

    public String toString() {
      String result = "CurrentUser(id=" + this.id + ", email=" + this.email + ", name=" + this.name
          + ", phone=" + this.phone + ", driver=" + this.driver + ")";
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
      // A null currentUser hashes to 0, consistent with areEqual treating two nulls as equal.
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
    public Companion(final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // The static Companion field calls this with a null marker, reaching the private
      // constructor.
      this();
    }

    private Companion() {
    }

    public final String document() {
      // The nesting mirrors the classes: driver maps to Driver, each vehicle to Vehicle, and
      // policy to Policy.
      return "query AccountQuery { currentUser { id email name phone driver { id vehicles { id vin policy { id number } } } } }";
    }
  }

  public static final class Driver {
    private final String id;

    /**
     * May be null, unlike id; equality compares the lists through List.equals, element by element
     * and in order.
     */
    private final List<Vehicle> vehicles;

    public Driver(final String id, final List<Vehicle> vehicles) {
      // Only id is checked here; a null vehicles list is accepted.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.vehicles = vehicles;
    }

    public final String getId() {
      return this.id;
    }

    /**
     * Returns the list exactly as stored by the constructor, so callers get the same instance that
     * was passed in.
     */
    public final List<Vehicle> getVehicles() {
      return this.vehicles;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Driver)) return false;
      Driver other = (Driver) obj;
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.vehicles, other.vehicles)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // id needs no null guard because the constructor rejects null; a null vehicles list falls
      // back to 0.
      int idHash = this.id.hashCode();
      int result = (idHash * 31 + (this.vehicles != null ? this.vehicles.hashCode() : 0)) * 1;
      return result;
    }

    public String toString() {
      String result = "Driver(id=" + this.id + ", vehicles=" + this.vehicles + ")";
      return result;
    }
  }

  public static final class Policy {
    private final String id;

    private final String number;

    public Policy(final String id, final String number) {
      // Both fields are required, so hashCode can call them directly.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(number, "number");
      this.id = id;
      this.number = number;
    }

    public final String getId() {
      return this.id;
    }

    public final String getNumber() {
      return this.number;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Policy)) return false;
      Policy other = (Policy) obj;
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.number, other.number)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, id "a" and number "b" give 97*31+98 = 3105.
      int result = this.id.hashCode() * 31 + this.number.hashCode();
      return result;
    }

    public String toString() {
      String result = "Policy(id=" + this.id + ", number=" + this.number + ")";
      return result;
    }
  }

  public static final class Vehicle {
    private final String id;

    private final String vin;

    private final Policy policy;

    /**
     * Only id is checked; vin and policy may be null, so a vehicle can have no policy.
     */
    public Vehicle(final String id, final String vin, final Policy policy) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.vin = vin;
      this.policy = policy;
    }

    public final String getId() {
      return this.id;
    }

    public final Policy getPolicy() {
      return this.policy;
    }

    public final String getVin() {
      return this.vin;
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof Vehicle)) return false;
      Vehicle other = (Vehicle) obj;
      if (!Intrinsics.areEqual(this.id, other.id)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.vin, other.vin)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.policy, other.policy)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int idHash = this.id.hashCode();
      // id is hashed without a guard since the constructor forbids null; a null vin or policy each
      // counts as 0.
      int result = (((idHash * 31 + (this.vin != null ? this.vin.hashCode() : 0)) * 31) +
          (this.policy != null ? this.policy.hashCode() : 0)) * 1;
      return result;
    }

    public String toString() {
      String result = "Vehicle(id=" + this.id + ", vin=" + this.vin + ", policy=" + this.policy + ")";
      return result;
    }
  }
}
