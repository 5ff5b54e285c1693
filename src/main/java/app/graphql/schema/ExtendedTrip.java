package app.graphql.schema;

import x0.ObjectType;
import x5.DefaultConstructorMarker;

public final class ExtendedTrip {

    /**
     * Created during class initialization and shared; getType never builds a new ObjectType on
     * later calls.
     */
    private static final ObjectType type = new ObjectType.Builder("ExtendedTrip").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return ExtendedTrip.type;
        }

        private Companion() {
        }
    }
}
