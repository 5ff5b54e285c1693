package app.graphql.schema;

import x0.ObjectType;
import x5.DefaultConstructorMarker;

public final class DeclineTripReason2 {

    /**
     * The schema name is "DeclineTripReason"; the trailing 2 in the class name is not part of it.
     */
    private static final ObjectType type = new ObjectType.Builder("DeclineTripReason").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return DeclineTripReason2.type;
        }

        private Companion() {
        }
    }
}
