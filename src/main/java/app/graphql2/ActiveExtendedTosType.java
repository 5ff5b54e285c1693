/*
 * Compiled selection tree for reading the active extended terms: their id, and the body text
 * fetched twice, once in the default form and once for a requested language. Both copies use
 * translationFields. The languageId variable supplies the language for the second copy.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.IdType;
import app.graphql.schema.StringType;
import app.graphql.schema.TosTranslationType;
import app.graphql.schema.TosType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;

/** Precompiled selections of the operation, for the normalized cache. */
public final class ActiveExtendedTosType {
  public static final ActiveExtendedTosType INSTANCE = new ActiveExtendedTosType();

  private static final List<CompiledSelection> translationFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("body", StringType.companion.getType())
        .build()
    );

  /**
   * The two translation entries name the same schema field under different aliases, so both
   * results fit into one response. The first takes no arguments and the second passes languageId.
   * The cache therefore stores them under different argument keys, and neither overwrites the
   * other.
   */
  private static final List<CompiledSelection> activeExtendedTosFields = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("id", IdType.companion.getType())
        .build(),
      new CompiledField.Builder("translation", TosTranslationType.Companion.getType())
        .alias("translation")
        .selections(translationFields)
        .build(),
      new CompiledField.Builder("translation", TosTranslationType.Companion.getType())
        .alias("translationLanguage")
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("languageId", new CompiledVariable("languageId")).build()))
        .selections(translationFields)
        .build()
    );

  /**
   * The root field takes no arguments; languageId is the only variable this tree uses.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      new CompiledField.Builder("activeExtendedTos", TosType.Companion.getType())
        .selections(activeExtendedTosFields)
        .build()
    );

  private ActiveExtendedTosType() {
  }

  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
