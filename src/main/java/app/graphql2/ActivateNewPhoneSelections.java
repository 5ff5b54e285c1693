/*
 * Compiled selection tree for the confirmPhone call, which returns only a status enum. The code
 * argument is taken from the operation variable of the same name. Because the cached field is
 * keyed with its resolved arguments, each code value gets its own entry.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.ResponseStatusType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class ActivateNewPhoneSelections {
  public static final ActivateNewPhoneSelections INSTANCE = new ActivateNewPhoneSelections();

  private static final List<CompiledSelection> confirmPhoneFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("status", ResponseStatusEnum.Companion.getType())
        .build()
    );

  /**
   * The root field carries both the code argument and the nested status selection. Removing the
   * argument would make the cache look up a field without arguments.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("confirmPhone", ResponseStatusType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build()))
        .selections(confirmPhoneFields)
        .build()
    );

  private ActivateNewPhoneSelections() {
  }

  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
