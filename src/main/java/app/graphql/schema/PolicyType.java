/*
 * Holds the schema object type "Policy", built once at class load and returned by both the static
 * getter and the Companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PolicyType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the type name is given to the builder.
    type = (new ObjectType.Builder("Policy")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return PolicyType.getType();
    }
    
    private Companion() {}
  }
}
