/*
 * Builds the GraphQL object type named ExtendedContentPage once at class load, with only its name
 * set. Callers get that single instance from getType on the static holder.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtendedContentPage {

    private static final ObjectType type = new ObjectType.Builder("ExtendedContentPage").build();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return ExtendedContentPage.type;
        }

        private Companion() {
        }
    }
}
