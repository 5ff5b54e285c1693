/*
 * Keeps one shared description of the GraphQL String scalar, tied to the class name kotlin.String,
 * built once when the class loads. It is returned from getType on the static holder.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringType {

    private static final CustomScalarType type = new CustomScalarType(
        "String",
        "kotlin.String"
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
            return StringType.type;
        }

        private Companion() {
        }
    }
}
