/*
 * Holds the schema object type for decline trip reasons and exposes it through a Kotlin-style
 * companion holder.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeclineTripReasonType {

    /**
     * The schema name is "DeclineTripReason".
     */
    private static final ObjectType type = new ObjectType.Builder("DeclineTripReason").build();

    public static final Companion companion = new Companion(null);
    /**
     * Both fields point to the same Companion instance, so either spelling reaches the one
     * getType.
     */
    public static final Companion Companion = companion;

    public static final class Companion {

        /**
         * The marker is ignored; this constructor only runs the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return DeclineTripReasonType.type;
        }

        private Companion() {
        }
    }
}
