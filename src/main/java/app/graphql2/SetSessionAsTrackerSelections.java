/*
 * Describes setSessionAsTracker, which takes no arguments and returns a session whose user is
 * followed down to the driver's id and device.meid. The lists nest four levels deep and are
 * declared innermost first, because each list reads the one declared before it during static
 * initialization.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.Device;
import app.graphql.schema.ExtendedDriver;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.SessionType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

// Precompiled GraphQL selections for the setSessionAsTracker field.
public final class SetSessionAsTrackerSelections {
  public static final SetSessionAsTrackerSelections INSTANCE = new SetSessionAsTrackerSelections();

  /**
   * The innermost list: meid is a non-null string on the driver's device.
   */
  private static final List<CompiledSelection> meidFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("meid", new CompiledNotNullType(StringType.Companion.getType()))
        .build()
      
    );

  /**
   * Read under driver: a non-null id, and a nullable device that nests meidFields.
   */
  private static final List<CompiledSelection> sessionFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("device", Device.Companion.getType())
        .selections(meidFields)
        .build()
      
    );

  /**
   * Read under user: a nullable id, and a nullable driver.
   */
  private static final List<CompiledSelection> userFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", IdType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("driver", ExtendedDriver.Companion.getType())
        .selections(sessionFields)
        .build()
      
    );

  /**
   * user is the only object field on this path wrapped in CompiledNotNullType; setSessionAsTracker
   * itself stays nullable.
   */
  private static final List<CompiledSelection> trackerFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("user", new CompiledNotNullType(ExtendedUser.Companion.getType()))
        .selections(userFields)
        .build()
      
    );

  /**
   * No arguments are attached, so this selection needs no operation variables.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("setSessionAsTracker", SessionType.Companion.getType())
        .selections(trackerFields)
        .build()
      
    );

  private SetSessionAsTrackerSelections() {
  }

  /**
   * Returns the shared root list.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
