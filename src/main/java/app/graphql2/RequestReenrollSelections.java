/*
 * Holds one root selection, requestReenroll. Each of its five arguments is bound to the operation
 * variable of the same name, and its result is read with baseFields. Both lists are static and
 * built once, child first.
 */
package app.graphql2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.graphql.schema.IdType;
import app.graphql.schema.ReenrollRequestStatusEnum;
import app.graphql.schema.ReenrollRequestType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

// Precompiled GraphQL selections for the requestReenroll field.
public final class RequestReenrollSelections {
  public static final RequestReenrollSelections INSTANCE = new RequestReenrollSelections();

  /**
   * The result's id is declared non-null, while status is a nullable enum.
   */
  private static final List<CompiledSelection> baseFields = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))
        .build()
      ,
      
        new CompiledField.Builder("status", ReenrollRequestStatusEnum.Companion.getType())
        .build()
      
    );

  /**
   * The arguments are listed alphabetically: driverId, email, name, phone, vehicleId. Each
   * CompiledVariable names a variable rather than holding a value, so all five values come from
   * the operation's variables when the arguments are resolved.
   */
  private static final List<CompiledSelection> selections = CollectionsKt.<CompiledSelection>listOf(
      
        new CompiledField.Builder("requestReenroll", ReenrollRequestType.Companion.getType())
        .arguments(CollectionsKt.<CompiledArgument>listOf(new CompiledArgument.Builder("driverId", new CompiledVariable("driverId")).build(),
            new CompiledArgument.Builder("email", new CompiledVariable("email")).build(),
            new CompiledArgument.Builder("name", new CompiledVariable("name")).build(),
            new CompiledArgument.Builder("phone", new CompiledVariable("phone")).build(),
            new CompiledArgument.Builder("vehicleId", new CompiledVariable("vehicleId")).build()))
        .selections(baseFields)
        .build()
      
    );

  private RequestReenrollSelections() {
  }

  /**
   * Returns the shared root list built at class initialization.
   */
  public List<CompiledSelection> getSelections() {
    return selections;
  }
}
