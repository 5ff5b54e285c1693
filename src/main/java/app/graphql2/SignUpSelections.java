/*
 * Describes signUp(email: $email, name: $name, phone: $phone), whose ResponseStatusType result is
 * read only for its nullable status enum. The lists are static and built once.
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

// Precompiled GraphQL selections for the signUp field.
public final class SignUpSelections {
  public static final SignUpSelections INSTANCE = new SignUpSelections();

  /**
   * A leaf list that selections reads below, so it is declared first.
   */
  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * The three arguments appear in alphabetical order, and each is bound to the operation variable
   * of the same name, so their values come from the variables rather than from literals.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("signUp", ResponseStatusType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("email", new CompiledVariable("email")).build(),
            new CompiledArgument.Builder("name", new CompiledVariable("name")).build(),
            new CompiledArgument.Builder("phone", new CompiledVariable("phone")).build()))
        .selections(statusFields)
        .build()
      
    );

  private SignUpSelections() {
  }

  /**
   * Returns the shared root list.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
