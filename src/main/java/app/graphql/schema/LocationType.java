/*
 * Exposes the schema's Location object type through a static Companion, whose getType returns one
 * instance built at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationType {

    /**
     * The schema name is "Location".
     */
    private static final ObjectType type = new ObjectType.Builder("Location").build();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * The marker is ignored; passing null, as the static field does, only runs the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return LocationType.type;
        }

        private Companion() {
        }
    }
}
