/*
 * Builds the GraphQL object type named ExtendedVehicle once at class load, with only its name set.
 * Callers reach that instance through getType on the static field companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtendedVehicle {

    private static final ObjectType type = new ObjectType.Builder("ExtendedVehicle").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return ExtendedVehicle.type;
        }

        private Companion() {
        }
    }
}
