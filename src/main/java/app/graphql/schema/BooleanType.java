/*
 * Keeps one shared description of the GraphQL Boolean scalar, tied to the class name
 * kotlin.Boolean, built once when the class loads. Callers reach it through the static holder's
 * getType, which returns that same instance every time.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BooleanType {

    private static final CustomScalarType type = new CustomScalarType(
        "Boolean",
        "kotlin.Boolean"
    );

    public static final Companion companion = new Companion(null);
    /**
     * Second name for the same holder instance, so both fields give back one and the same type.
     */
    public static final Companion Companion = companion;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return BooleanType.type;
        }

        private Companion() {
        }
    }
}
