/*
 * Holds the schema object type "TrackingToken", built once at class load and shared by the static
 * getter and the Companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrackingTokenType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the name is passed to the builder before build is called.
    type = (new ObjectType.Builder("TrackingToken")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return TrackingTokenType.getType();
    }
    
    private Companion() {}
  }
}
