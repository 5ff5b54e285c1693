/*
 * Holds the schema object type "ReleaseNote", built once at class load; both getters return that
 * single instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReleaseNoteType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the name is set before build is called.
    type = (new ObjectType.Builder("ReleaseNote")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return ReleaseNoteType.getType();
    }
    
    private Companion() {}
  }
}
