/*
 * Describes resendConfirmationCode(type: $type, value: $value), which selects only the nullable
 * status enum of a ResponseStatusType. The lists are built once into static fields and returned by
 * getSelections.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the resendConfirmationCode field.
public final class ResendConfirmationCodeSelections {
  public static final ResendConfirmationCodeSelections INSTANCE = new ResendConfirmationCodeSelections();

  /**
   * This leaf list must come before selections, because static initializers run in declaration
   * order and selections reads it.
   */
  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * Both arguments take their values from the operation variables type and value; neither is a
   * literal.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("resendConfirmationCode", ResponseStatusType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("type", new CompiledVariable("type")).build(),
            new CompiledArgument.Builder("value", new CompiledVariable("value")).build()))
        .selections(statusFields)
        .build()
      
    );

  private ResendConfirmationCodeSelections() {
  }

  /**
   * Returns the one shared list.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
