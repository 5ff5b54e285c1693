/*
 * Builds the GraphQL object type named FaqItem once at class load, with only its name set. Each
 * getType call on the holder returns that same instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqItem {

    private static final ObjectType type = new ObjectType.Builder("FaqItem").build();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return FaqItem.type;
        }

        private Companion() {
        }
    }
}
