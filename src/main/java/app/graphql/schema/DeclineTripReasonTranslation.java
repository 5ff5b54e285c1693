/*
 * Builds the GraphQL object type named DeclineTripReasonTranslation once, when the class loads,
 * with no builder settings beyond the name. It is handed out through getType on the static holder.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeclineTripReasonTranslation {

    private static final ObjectType type = new ObjectType.Builder("DeclineTripReasonTranslation").build();

    public static final Companion companion = new Companion(null);
    /**
     * Alias of companion; both names point to one holder instance.
     */
    public static final Companion Companion = companion;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return DeclineTripReasonTranslation.type;
        }

        private Companion() {
        }
    }
}
