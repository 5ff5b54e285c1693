/*
 * Builds the GraphQL object type named MultidriverVehicle once at class load, with only its name
 * set. Each getType call on the static holder returns that same instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MultidriverVehicle {

    private static final ObjectType type = new ObjectType.Builder("MultidriverVehicle").build();

    public static final Companion Companion = new Companion(null);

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
