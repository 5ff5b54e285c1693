/*
 * Describes sendLoginSms(phone: $phone), a root field whose ResponseStatusType result is read only
 * for its nullable status enum. The lists are static and built once, leaf first.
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

// Precompiled GraphQL selections for the sendLoginSms field.
public final class SendLoginSmsSelections {
  public static final SendLoginSmsSelections INSTANCE = new SendLoginSmsSelections();

  /**
   * A leaf list that selections reads below, so it must be declared first.
   */
  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * The one argument, phone, is wrapped in a one-entry list and bound to the operation variable
   * phone.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("sendLoginSms", ResponseStatusType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("phone", new CompiledVariable("phone")).build()))
        .selections(statusFields)
        .build()
      
    );

  private SendLoginSmsSelections() {
  }

  /**
   * Returns the shared root list.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
