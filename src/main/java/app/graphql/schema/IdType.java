package app.graphql.schema;

import x0.CustomScalarType;
import x5.DefaultConstructorMarker;

public final class IdType {

    /**
     * GraphQL serializes ID as a string, so ID maps to kotlin.String here whatever its content.
     */
    private static final CustomScalarType type = new CustomScalarType(
        "ID",
        "kotlin.String"
    );

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomScalarType getType() {
            return IdType.type;
        }

        private Companion() {
        }
    }
}
