package app.graphql;

import app.graphql.adapter.CompleteTrialAdapter;
import app.graphql.schema.ResponseStatusEnum;
import app.graphql.schema.RootMutationType;
import app.graphql2.CompleteTrialQuery;

import x0.F_2;
import x0.b_2;
import x0.d_2;
import x0.k_2;
import x0.t_2;

import B0.g_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutation without variables. Every instance equals every other, and all share one hash code
 * derived from the Kotlin class object.
 */
public final class CompleteTrialMutation implements F_2<CompleteTrialMutation.Data> {
  public static final Operation operation = new Operation(null);

  @Override
  @NotNull
  public b_2<Data> a() {
    return d_2.d(CompleteTrialAdapter.INSTANCE, false, 1, (Object)null);
  }

  @Override
  public void b(@NotNull g_2 writer, @NotNull t_2 customScalarAdapters) {
    // Nothing is written after the checks, since the operation text declares no variables.
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
  }

  @Override
  @NotNull
  public k_2 c() {
    return (new k_2.a_2("data", RootMutationType.Companion.getType())).e(CompleteTrialQuery.INSTANCE.selections()).c();
  }

  @Override
  @NotNull
  public String d() {
    return operation.getOperationText();
  }

  @NotNull
  public String id() {
    return "bf9075ba192c71ba024f815cd5b1597bd26d2f7b47cfd2a1dde66b47fb91c5e5";
  }

  @NotNull
  public String name() {
    return "CompleteTrialMutation";
  }

  public boolean equals(@Nullable Object other) {
    return other != null && other.getClass() == CompleteTrialMutation.class;
  }

  public int hashCode() {
    return Reflection.getOrCreateKotlinClass(CompleteTrialMutation.class).hashCode();
  }

  public static final class Data implements F_2.a_2 {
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
   * Wraps a nullable status, and a null status hashes to 0.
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
        // Status is compared by identity, so two null statuses are equal.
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
     * The marker is ignored and the call only delegates to the private constructor. The static
     * operation field is created through this constructor.
     */
    public Operation(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final String getOperationText() {
      // Takes no arguments, and the response reads only status.
      return "mutation CompleteTrialMutation { completeTrial { status } }";
    }

    private Operation() {
    }
  }
}
