/*
 * Describes restartTrial, a root field with no arguments whose ResponseStatusType result is read
 * only for its nullable status enum. The lists are built once at class load.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

// Precompiled GraphQL selections for the restartTrial field.
public final class RestartTrialSelections {
  public static final RestartTrialSelections INSTANCE = new RestartTrialSelections();

  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * No arguments() call is made, so this selection depends on no operation variables.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("restartTrial", ResponseStatusType.Companion.getType())
        .selections(statusFields)
        .build()
      
    );

  private RestartTrialSelections() {
  }

  /**
   * Returns the shared list built at initialization.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
