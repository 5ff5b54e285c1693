/*
 * Declares the custom scalar "ArbitraryObject", mapped to the class name "kotlin.Any", so any
 * value shape can pass through it.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArbitraryObjectType {
  public static final Companion Companion = new Companion(null);
  
  /**
   * Built once at class load; Companion.getType forwards here, so every caller shares this
   * instance.
   */
  private static final CustomScalarType type = new CustomScalarType("ArbitraryObject", "kotlin.Any");
  
  public static final CustomScalarType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final CustomScalarType getType() {
      return ArbitraryObjectType.getType();
    }
    
    private Companion() {}
  }
}
