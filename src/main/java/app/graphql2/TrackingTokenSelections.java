/*
 * Describes generateTrackingToken(meid: $meid), whose result is read only for a non-null token
 * string. The two static lists are built once at class load, leaf first.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.StringType;
import app.graphql.schema.TrackingTokenType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the generateTrackingToken field.
public final class TrackingTokenSelections {
  public static final TrackingTokenSelections INSTANCE = new TrackingTokenSelections();

  /**
   * token is wrapped in CompiledNotNullType, while the generateTrackingToken field that holds it
   * is not.
   */
  private static final List<CompiledSelection> tokenFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("token", new CompiledNotNullType(StringType.Companion.getType()))
        .build()
      
    );

  /**
   * meid is the only argument, bound to the operation variable meid through a one-entry list.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("generateTrackingToken", TrackingTokenType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("meid", new CompiledVariable("meid")).build()))
        .selections(tokenFields)
        .build()
      
    );

  private TrackingTokenSelections() {
  }

  /**
   * Returns the same shared list on each call.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
