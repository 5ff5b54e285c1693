/*
 * Compiled selection tree for reading only the current user's id, phone and email, with no
 * arguments, so the normalized cache can answer or store that result. The leaf list is declared
 * above the root list because static fields initialize in declaration order, and getSelections
 * returns the root.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.ExtendedUser;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class AccountCredentialsSelections {
  public static final AccountCredentialsSelections INSTANCE = new AccountCredentialsSelections();

  private static final List<CompiledSelection> currentUserFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("phone", StringType.companion.getType())
        .build(),
      new CompiledField.Builder("email", StringType.companion.getType())
        .build()
    );

  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("currentUser", ExtendedUser.companion.getType())
        .selections(currentUserFields)
        .build()
    );

  private AccountCredentialsSelections() {
  }

  /**
   * Returns the shared root list, the same object on every call.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
