/*
 * Describes startTrial(language: $language, postalCode: $postalCode), which returns auth data read
 * for its uuid and authKey. The leaf list is declared first because the root list reads it during
 * static initialization, and both lists are built once.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.AuthDataType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the startTrial field.
public final class StartTrialSelections {
  /**
   * Created before the lists exist, which works only because the private constructor reads no
   * field.
   */
  public static final StartTrialSelections INSTANCE = new StartTrialSelections();

  /**
   * Both entries are wrapped in CompiledNotNullType, as is the startTrial field that holds them,
   * so the path is non-null from root to leaf.
   */
  private static final List<CompiledSelection> uuidFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("uuid", new CompiledNotNullType(StringType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("authKey", new CompiledNotNullType(StringType.Companion.getType()))
        .build()
      
    );

  /**
   * Among these roots, only startTrial has its type wrapped by CompiledNotNullType. Its language and postalCode
   * arguments stay in alphabetical order.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("startTrial", new CompiledNotNullType(AuthDataType.Companion.getType()))
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("language", new CompiledVariable("language")).build(),
            new CompiledArgument.Builder("postalCode", new CompiledVariable("postalCode")).build()))
        .selections(uuidFields)
        .build()
      
    );

  private StartTrialSelections() {
  }

  /**
   * Returns the shared root list.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
