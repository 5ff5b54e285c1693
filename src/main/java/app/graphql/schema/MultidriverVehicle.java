package app.graphql.schema;

import x0.ObjectType;
import x5.DefaultConstructorMarker;

public final class MultidriverVehicle {

    /**
     * Built once when the class loads; getType returns this instance, which carries only the
     * schema name.
     */
    private static final ObjectType type = new ObjectType.Builder("MultidriverVehicle").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return MultidriverVehicle.type;
        }

        private Companion() {
        }
    }
}
