/*
 * Describes a GraphQL mutation that takes no variables, completes a trial and reads back a single
 * status enum, in the shape the Apollo client API expects. The client gets the request text from
 * document() and a fixed identifier from id(). It calls serializeVariables() for the variable
 * object, which is empty here, and uses adapter() to turn the JSON reply into a Data holding an
 * optional CompleteTrial. The text comes from the shared static operation, so every instance sends
 * the same request. rootField() describes the selection tree for the reply's "data" object.
 */
package app.graphql;

import app.graphql.adapter.CompleteTrialAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.CompleteTrialQuery;

import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompleteTrialMutation implements Mutation<CompleteTrialMutation.Data> {
  /**
   * Single shared holder of the document text. document() reads from it, so instances need no
   * state of their own.
   */
  public static final Operation operation = new Operation(null);

  @Override
  @NotNull
  public Adapter<Data> adapter() {
    // Parsing of the reply is delegated to CompleteTrialAdapter, wrapped so that the top-level
    // JSON object is read into a Data.
    return new ObjectAdapter<>(CompleteTrialAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(@NotNull JsonWriter writer, @NotNull CustomScalarAdapters customScalarAdapters) {
    // The mutation declares no variables, so nothing is written after these checks. Each check
    // throws if its argument is null.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  @NotNull
  public CompiledField rootField() {
    // The field tree starts at the mutation root type under the name "data". Its child selections
    // come from CompleteTrialQuery.INSTANCE rather than from this class.
    return (new CompiledField.Builder("data", RootMutationType.Companion.getType())).selections(CompleteTrialQuery.INSTANCE.selections()).build();
  }

  @Override
  @NotNull
  public String document() {
    return operation.getOperationText();
  }

  @NotNull
  public String id() {
    // Fixed identifier string for this operation, returned as is and not computed from the
    // document at run time.
    return "bf9075ba192c71ba024f815cd5b1597bd26d2f7b47cfd2a1dde66b47fb91c5e5";
  }

  @NotNull
  public String name() {
    return "CompleteTrialMutation";
  }

  /**
   * With no variables, any two instances are interchangeable. Equality is an exact class check,
   * and hashCode below gives one value for every instance, so the equals/hashCode contract holds.
   */
  public boolean equals(@Nullable Object other) {
    return other != null && other.getClass() == CompleteTrialMutation.class;
  }

  public int hashCode() {
    return Reflection.getOrCreateKotlinClass(CompleteTrialMutation.class).hashCode();
  }

  /**
   * Top-level reply object. completeTrial is null when the reply carries no completeTrial object.
   */
  public static final class Data implements Mutation.Data {
    @Nullable
    private final CompleteTrial completeTrial;

    public Data(@Nullable CompleteTrial completeTrial) {
      this.completeTrial = completeTrial;
    }

    @Nullable
    public final CompleteTrial getCompleteTrial() {
      return this.completeTrial;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
        Data that = (Data)other;
        if (!Intrinsics.areEqual(this.completeTrial, that.completeTrial)) {
          return false;
        }
        return true;
      }
    }

    /**
     * A null field maps to 0, so Data(null).hashCode() is 0 and two empty replies hash alike.
     */
    public int hashCode() {
      CompleteTrial trial = this.completeTrial;
      int result;
      if (trial == null) {
        result = 0;
      } else {
        result = trial.hashCode();
      }

      return result;
    }

    @NotNull
    public String toString() {
      return "Data(completeTrial=" + this.completeTrial + ")";
    }
  }

  /**
   * Reply object of the completeTrial field. Its status may be null.
   */
  public static final class CompleteTrial {
    @Nullable
    private final ResponseStatusEnum status;

    public CompleteTrial(@Nullable ResponseStatusEnum status) {
      this.status = status;
    }

    @Nullable
    public final ResponseStatusEnum getStatus() {
      return this.status;
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CompleteTrial)) {
        return false;
      } else {
        CompleteTrial that = (CompleteTrial)other;
        // Enum constants are single instances, so == is a full equality test here, and two null
        // statuses also compare equal.
        return this.status == that.status;
      }
    }

    public int hashCode() {
      ResponseStatusEnum status = this.status;
      return status == null ? 0 : status.hashCode();
    }

    @NotNull
    public String toString() {
      return "CompleteTrial(status=" + this.status + ")";
    }
  }

  /**
   * Holds the GraphQL document of this mutation.
   */
  public static final class Operation {
    /**
     * The public constructor ignores its marker argument and delegates to the private one. The
     * static field above passes null for it.
     */
    public Operation(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final String getOperationText() {
      return "mutation CompleteTrialMutation { completeTrial { status } }";
    }

    private Operation() {
    }
  }
}
