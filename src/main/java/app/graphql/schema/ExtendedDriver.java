/*
 * Builds the GraphQL object type named ExtendedDriver once at class load, with only its name set.
 * The instance is returned from getType on the holder.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtendedDriver {

    private static final ObjectType type = new ObjectType.Builder("ExtendedDriver").build();

    public static final Companion companion = new Companion(null);
    /**
     * Alias of companion; both names refer to one holder.
     */
    public static final Companion Companion = companion;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return ExtendedDriver.type;
        }

        private Companion() {
        }
    }
}
