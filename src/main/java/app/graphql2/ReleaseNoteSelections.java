/*
 * Builds the selection tree releaseNote(version: $version), which selects id and
 * translation(languageId: $languageId); translation in turn selects id, fullBody and
 * shortDescription. The tree is built once in static fields and read through getSelections. Lists
 * are declared leaf first, because each parent list reads its children while the class
 * initializes.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.IdType;
import app.graphql.schema.ReleaseNoteTranslationType;
import app.graphql.schema.ReleaseNoteType;
import app.graphql.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the releaseNote field.
public final class ReleaseNoteSelections {
  public static final ReleaseNoteSelections INSTANCE = new ReleaseNoteSelections();

  /**
   * Text of one translation. All three fields are non-null, while translation itself stays
   * nullable in translationFields.
   */
  private static final List<CompiledSelection> releaseFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("fullBody", new CompiledNotNullType(StringType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("shortDescription", new CompiledNotNullType(StringType.Companion.getType()))
        .build()
      
    );

  /**
   * languageId is bound to the operation variable of that name, so the same note can be requested
   * in another language by changing only that variable.
   */
  private static final List<CompiledSelection> translationFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("translation", ReleaseNoteTranslationType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("languageId", new CompiledVariable("languageId"))
        .build()))
        .selections(releaseFields)
        .build()
      
    );

  /**
   * version is the only root argument, and the releaseNote field itself is nullable.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("releaseNote", ReleaseNoteType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("version", new CompiledVariable("version"))
        .build()))
        .selections(translationFields)
        .build()
      
    );

  private ReleaseNoteSelections() {
  }

  /**
   * Returns the same shared list on every call.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
