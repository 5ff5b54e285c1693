package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the sendLoginEmail field.
public final class SendLoginEmailSelections {
  public static final SendLoginEmailSelections INSTANCE = new SendLoginEmailSelections();

  private static final List<CompiledSelection> statusFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * The single email argument goes through CollectionsKt.listOf(T), as every one-entry list in these classes does.
   * Lists with several entries use CollectionsKt.listOf(T...).
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("sendLoginEmail", ResponseStatusType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("email", new CompiledVariable("email")).build()))
        .selections(statusFields)
        .build()
      
    );

  private SendLoginEmailSelections() {
  }

  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
