package app.graphql.schema;

import x0.CustomScalarType;
import x5.DefaultConstructorMarker;

public final class IntType {

    /**
     * The schema name "Int" maps to kotlin.Int; both are given as strings, so typos compile.
     */
    private static final CustomScalarType type = new CustomScalarType(
        "Int",
        "kotlin.Int"
    );

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return IntType.type;
        }

        private Companion() {
        }
    }
}
