/*
 * Builds the GraphQL object type named FaqSection once at class load, with only its name set.
 * Callers reach it through getType on the static field companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqSection {

    private static final ObjectType type = new ObjectType.Builder("FaqSection").build();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return FaqSection.type;
        }

        private Companion() {
        }
    }
}
