/*
 * Declares the custom scalar "Date", mapped to the class name java.util.Date and kept in one
 * static field that both getters return.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateScalarType {
  public static final Companion Companion = new Companion(null);
  
  /**
   * The mapped class is passed as a name string, not as a Class object.
   */
  private static final CustomScalarType type = new CustomScalarType("Date", "java.util.Date");
  
  public static final CustomScalarType getType() {
    return type;
  }
  
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final CustomScalarType getType() {
      return DateScalarType.getType();
    }
    
    private Companion() {}
  }
}
