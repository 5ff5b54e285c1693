/*
 * Describes signOut, a root field with no arguments whose ResponseStatusType result is read only
 * for its nullable status enum. Both lists are built once at class load, leaf first.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

// Precompiled GraphQL selections for the signOut field.
public final class SignOutSelections {
  public static final SignOutSelections INSTANCE = new SignOutSelections();

  /**
   * Must stay above selections, which reads it while the class initializes.
   */
  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("signOut", ResponseStatusType.Companion.getType())
        .selections(statusFields)
        .build()
      
    );

  private SignOutSelections() {
  }

  /**
   * Returns the same shared list on every call.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
