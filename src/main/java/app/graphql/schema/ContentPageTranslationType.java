/*
 * Holds the schema object type "ContentPageTranslation", built once at class load; both the static
 * getter and the Companion getter return that one instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentPageTranslationType {
  public static final Companion Companion = new Companion(null);
  
  private static final ObjectType type;
  
  static {
    // Only the type name is passed to the builder.
    type = (new ObjectType.Builder("ContentPageTranslation")).build();
  }
  
  public static final ObjectType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ObjectType getType() {
      return ContentPageTranslationType.getType();
    }
    
    private Companion() {}
  }
}
