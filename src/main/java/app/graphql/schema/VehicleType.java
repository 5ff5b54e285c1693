/*
 * Publishes the schema's Vehicle object type through a static Companion singleton.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VehicleType {

    /**
     * The schema name is "Vehicle".
     */
    private static final ObjectType type = new ObjectType.Builder("Vehicle").build();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Called by the static field with null; it ignores the marker and delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return VehicleType.type;
        }

        private Companion() {
        }
    }
}
