/*
 * Builds the GraphQL object type named FaqItemTranslation once at class load, with only its name
 * set. Each getType call on the static holder returns that same instance.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqItemTranslation {

    private static final ObjectType type = new ObjectType.Builder("FaqItemTranslation").build();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return FaqItemTranslation.type;
        }

        private Companion() {
        }
    }
}
