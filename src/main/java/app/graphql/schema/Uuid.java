/*
 * Keeps one shared description of the GraphQL Uuid scalar, tied to the class name
 * java.lang.String, built once at class load. Each getType call on the static holder returns that
 * instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Uuid {

    private static final CustomScalarType type = new CustomScalarType(
        "Uuid",
        "java.lang.String"
    );

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return Uuid.type;
        }

        private Companion() {
        }
    }
}
