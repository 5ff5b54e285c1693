/*
 * Describes two root fields side by side. setSessionInfo takes four arguments whose names match
 * the four nullable string fields it selects. addPushId returns a ResponseStatusType that is read
 * only for its status. Every argument is bound to the operation variable of the same name. The
 * leaf lists are declared before the root list that reads them, and everything is built once at
 * class load.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import app.graphql.schema.SessionType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the setSessionInfo and addPushId fields.
public final class SessionInfoSelections {
  public static final SessionInfoSelections INSTANCE = new SessionInfoSelections();

  /**
   * Selected from the SessionType result of setSessionInfo. None of the four fields is wrapped as
   * non-null.
   */
  private static final List<CompiledSelection> deviceFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("deviceId", StringType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("systemVersion", StringType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("appVersion", StringType.Companion.getType())
        .build()
      ,
      
        new CompiledField.Builder("deviceModel", StringType.Companion.getType())
        .build()
      
    );

  /**
   * Selected from the ResponseStatusType result of addPushId.
   */
  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * Both fields are entries of one root list, so a single response carries both results. The
   * arguments of setSessionInfo are in alphabetical order, as are pushId and pushPlatform for
   * addPushId.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("setSessionInfo", SessionType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("appVersion", new CompiledVariable("appVersion")).build(),
            new CompiledArgument.Builder("deviceId", new CompiledVariable("deviceId")).build(),
            new CompiledArgument.Builder("deviceModel", new CompiledVariable("deviceModel")).build(),
            new CompiledArgument.Builder("systemVersion", new CompiledVariable("systemVersion")).build()))
        .selections(deviceFields)
        .build()
      ,
      
        new CompiledField.Builder("addPushId", ResponseStatusType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("pushId", new CompiledVariable("pushId")).build(),
            new CompiledArgument.Builder("pushPlatform", new CompiledVariable("pushPlatform")).build()))
        .selections(statusFields)
        .build()
      
    );

  private SessionInfoSelections() {
  }

  /**
   * Returns the shared two-entry list.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
