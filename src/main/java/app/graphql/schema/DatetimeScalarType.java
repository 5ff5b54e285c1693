/*
 * Declares the custom scalar "Datetime" in one static field that the static getter and the
 * Companion getter share.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DatetimeScalarType {
  public static final Companion Companion = new Companion(null);
  
  /**
   * Maps to the same class name as the Date scalar; only the schema name differs.
   */
  private static final CustomScalarType type = new CustomScalarType("Datetime", "java.util.Date");
  
  public static final CustomScalarType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final CustomScalarType getType() {
      return DatetimeScalarType.getType();
    }
    
    private Companion() {}
  }
}
