/*
 * Holds the schema object type named "Address" in one static field, so the static getter and the
 * Companion getter return the same instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddressType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // The builder gets only the type name, and the result is fixed once the class loads.
    type = (new ObjectType.Builder("Address")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return AddressType.getType();
    }
    
    private Companion() {}
  }
}
