/*
 * Compiled selection tree for the current user's account data: contact fields, plus the driver and
 * each of the driver's vehicles with its VIN and its policy id and number. The lists are assembled
 * bottom-up as static fields (policy, vehicles, driver, user, root), so their declaration order
 * matters. getSelections returns the root.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.MultidriverVehicle;
import app.graphql.schema.PolicyType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class AccountSelections {
  public static final AccountSelections INSTANCE = new AccountSelections();

  /**
   * The innermost list; vehiclesFields refers to it, so it must be initialized first.
   */
  private static final List<CompiledSelection> policyFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("number", StringType.companion.getType())
        .build()
    );

  /**
   * A vehicle's policy is a nested object read with policyFields, which keeps the policy id and
   * number grouped under that vehicle.
   */
  private static final List<CompiledSelection> vehiclesFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("vin", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("policy", PolicyType.Companion.getType())
        .selections(policyFields)
        .build()
    );

  /**
   * vehicles is wrapped in CompiledListType, so vehiclesFields applies to each element of the list
   * rather than to a single object. As in the other trees, only the driver id is non-null.
   */
  private static final List<CompiledSelection> driverFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(IdType.companion.getType()))
        .build(),
      new CompiledField.Builder("vehicles", new CompiledListType(MultidriverVehicle.Companion.getType()))
        .selections(vehiclesFields)
        .build()
    );

  /**
   * The user level selects contact fields and the driver subtree. None of these fields is
   * non-null.
   */
  private static final List<CompiledSelection> currentUserFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("email", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("name", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("phone", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("driver", ExtendedDriver.companion.getType())
        .selections(driverFields)
        .build()
    );

  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("currentUser", ExtendedUser.companion.getType())
        .selections(currentUserFields)
        .build()
    );

  private AccountSelections() {
  }

  /**
   * Returns the shared root list; callers must not modify it.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
