/*
 * Builds the GraphQL object type named Device once at class load, with only its name set. Each
 * call to getType on the static holder returns that same instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Device {

    private static final ObjectType type = new ObjectType.Builder("Device").build();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return Device.type;
        }

        private Companion() {
        }
    }
}
