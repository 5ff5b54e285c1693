/*
 * Keeps one shared description of the GraphQL Float scalar, tied to the class name kotlin.Double,
 * built once when the class loads. It is returned from getType on the static holder.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FloatType {

    private static final CustomScalarType type = new CustomScalarType(
        "Float",
        "kotlin.Double"
    );

    public static final Companion companion = new Companion(null);
    /**
     * Alias of companion; both names refer to one holder.
     */
    public static final Companion Companion = companion;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return FloatType.type;
        }

        private Companion() {
        }
    }
}
